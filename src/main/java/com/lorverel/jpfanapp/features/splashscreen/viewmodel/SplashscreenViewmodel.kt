package com.lorverel.jpfanapp.features.splashscreen.viewmodel

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.core.data.src.preferences.PreferenceManager
import com.lorverel.jpfanapp.core.notification.model.NotificationPayload
import com.lorverel.jpfanapp.core.system.ConnectivityInfoManager
import com.lorverel.jpfanapp.features.injection.datacontext.SettingsViewModel
import com.lorverel.jpfanapp.features.splashscreen.view.ViewContext
import javax.inject.Inject

/**
 * A null notificationPayload means a normal launch rather than a tap on a push notification.
 */
class SplashscreenViewmodel(val viewContext: ViewContext, val notificationPayload: NotificationPayload?): BaseObservable() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var connectivityInfoManager: ConnectivityInfoManager

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     *  observables -----------------------------------------------------------------
     */
    val errorOccurred = ObservableBoolean(false)
    val errorText = ObservableField<String>("tada")
    val hint = ObservableField<String>("")
    val version = ObservableField<String>("Version 1.5.0")
    val progress = ObservableField<Int>(0)


    /**
     *  initialize ViewModel
     */
    init {

        // inject dependencies
        AppComponentHolder.get().inject(this)

        // Data loading starts only once the changelog check calls back, so the splash screen waits
        // for it, and any migration finishes before loadData.
        viewContext.checkForChangelogToShow {
            if (preferenceManager.isMigrationRequired()) {
                // Calls the push toggle listener as if it had been switched on, with no button and
                // an empty settings ViewContext.
                SettingsViewModel(object : com.lorverel.jpfanapp.features.settings.view.ViewContext{})
                        .settingsPushToggleListener
                        .onCheckedChanged(null,true)
            }

            // load data from dataManager
            loadData()
        }
    }


    /**
     *  decides which data has to be loaded before the main screen is shown
     */
    private fun loadData() {
        // Clears any earlier error state before a scenario is chosen.
        errorOccurred.set(false)


        // scenario => user clicked on push notification and there is new data
        if (notificationPayload != null) {
            // the opened notification is reported to the backend
            notificationPayload.id?.let { dataManager.notificationUtils.track(it) }

            if (notificationPayload.content != null) {

                // The push token is stored before the content type is checked, so it is kept for
                // every payload type.
                dataManager.preferenceManager.storePushToken(notificationPayload.content.pushToken)

                // load video information
                val contentType: String = notificationPayload.content.type.toLowerCase()
                // The type is lowercased first, so "Video" and "VIDEO" also match.
                if (contentType == "video") {
                    hint.set("Daten werden aktualisiert...")
                    // Both onSuccess and onError open the main screen, so a failed refresh never
                    // blocks the app start.
                    dataManager.videoManager.getVideoById(
                            videoId = notificationPayload.content.id.toLong(),
                            onSuccess = { _ ->
                                viewContext.showMain()
                            },
                            onError = {
                                viewContext.showMain()
                            })
                } else
                if (contentType == "carmodel") {
                    hint.set("Daten werden aktualisiert...")
                    dataManager.carManager.loadCars(
                            onDone = {
                                viewContext.showMain()
                            },
                            onError = {
                                viewContext.showMain()
                            },
                            onProgressUpdate = { progressInPercent ->
                                progress.set(progressInPercent)
                            })
                } else {
                    // Any other content type opens the main screen without loading anything.
                    viewContext.showMain()
                }
            } else {
                // A payload without content has nothing to refresh.
                viewContext.showMain()
            }

            // scenario => app launch and there is new data available
        } else if (dataManager.isUpdateAvailable()) {

            // scenario => app launch and there is new data but no internet connecitvity
            if (!connectivityInfoManager.isOnline()) {
                // When offline, the pending update is skipped and the main screen opens with the
                // data already present.
                viewContext.showMain()

                // scenario => app launch and there is new data
            } else {
                hint.set("Daten werden aktualisiert...")
                dataManager.carManager.loadCars(
                        onDone = {
                            viewContext.showMain()
                        },
                        onError = {
                            viewContext.showMain()
                        },
                        onProgressUpdate = { progressInPercent ->
                           progress.set(progressInPercent)
                        })
            }

            // scenario => app launch and there is no new data
        } else {

            // scenario => app launch and there is no internet connectivity
            if (!connectivityInfoManager.isOnline()) {
                // With no update pending and no connectivity, the error is shown and the main
                // screen is not opened.
                errorOccurred.set(true)
                errorText.set(context.getString(R.string.error_connectivity))
            } else {

                // scenario => app launch and the data is loaded initially
                hint.set("Initiales laden der Daten.\nDies kann einen Moment dauern...")
                dataManager.carManager.loadCars(
                        onDone = {
                            viewContext.showMain()
                        },
                        onError = {
                            errorOccurred.set(true)
                            errorText.set(context.getString(R.string.error_data_loading))
                        },
                        onProgressUpdate = { progressInPercent ->
                            progress.set(progressInPercent)
                        })

            }
        }
    }

}
