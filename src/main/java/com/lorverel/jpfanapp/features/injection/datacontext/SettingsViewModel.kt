/*
 * Backs a settings screen's push switch: the saved push flag sets the starting switch state and
 * label, and a toggle saves the new flag, then registers or unregisters two notification topics in
 * turn. The car model topic is handled only after the video topic succeeds, through the onSuccess
 * callback. Both handlers go through manageTopic, which picks register or unregister and reports
 * which way failed. On failure the saved flag, switch and label are rolled back, and a toast is
 * shown on the UI thread.
 */
package com.lorverel.jpfanapp.features.injection.datacontext

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.widget.CompoundButton
import android.widget.Toast
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.features.settings.view.ViewContext
import javax.inject.Inject
import org.jetbrains.anko.runOnUiThread

class SettingsViewModel(val viewContext: ViewContext) : BaseObservable() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataManager: DataManager

    val pushEnabled = ObservableBoolean(false)
    val pushStateText = ObservableField("deaktiviert")
    val settingsPushToggleListener: CompoundButton.OnCheckedChangeListener

    init {
        // Injection must happen before initSettings, which reads dataManager; otherwise the
        // lateinit property would not be set yet.
        AppComponentHolder.get().inject(this)
        initSettings()

        // The guard ignores callbacks whose value already matches pushEnabled, such as the switch
        // echoing a rollback, so no second round of topic calls starts.
        settingsPushToggleListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->

            if (isChecked != pushEnabled.get()) {
                // store activation flag
                dataManager.notificationUtils.setPushSettingState(isChecked)
                // follows the switch, so that a failure's rollback changes it and turns the switch back
                pushEnabled.set(isChecked)
                // toggle notifications
                handleVideoNotification(isChecked) {
                    // The car topic's success needs no further step, so its callback is empty; if
                    // the video step fails, this call is never reached.
                    handleCarNotification(isChecked) {}
                }
            }
        }
    }

    private fun initSettings() {
        pushEnabled.set(dataManager.notificationUtils.getPushSettingState())
        pushStateText.set(if (pushEnabled.get()) "aktiv" else "deaktiviert")
    }

    private fun handleVideoNotification(enabled: Boolean, onSuccess: () -> Unit) {
        manageTopic(enabled, DataManager.NotificationUtils.Topic.Video, {
            // completed
            pushEnabled.set(enabled)
            pushStateText.set("aktiv")
            onSuccess.invoke()
        }, {
            // completed
            pushEnabled.set(enabled)
            pushStateText.set("deaktiviert")
            onSuccess.invoke()
        }, { shouldBeRegistered ->
            // error
            dataManager.notificationUtils.setPushSettingState(!shouldBeRegistered)
            pushEnabled.set(!shouldBeRegistered)
            pushStateText.set(if (shouldBeRegistered) "deaktiviert" else "aktiv")
            context.runOnUiThread {
                Toast.makeText(this, "Es ist ein Fehler aufgetreten, bitte versuchen Sie es später erneut, vielen Dank.", Toast.LENGTH_SHORT).show()
            }
        })
        // Set just after the request starts, so the label reads ... until one of the callbacks
        // above replaces it.
        pushStateText.set("...")
    }

    private fun handleCarNotification(enabled: Boolean, onSuccess: () -> Unit) {
        manageTopic(enabled, DataManager.NotificationUtils.Topic.CarModel, {
            // completed
            pushEnabled.set(enabled)
            pushStateText.set("aktiv")
            onSuccess.invoke()
        }, {
            // completed
            pushEnabled.set(enabled)
            pushStateText.set("deaktiviert")
            onSuccess.invoke()
        }, { shouldBeRegistered ->
            // error
            dataManager.notificationUtils.setPushSettingState(!shouldBeRegistered)
            pushEnabled.set(!shouldBeRegistered)
            pushStateText.set(if (shouldBeRegistered) "deaktiviert" else "aktiv")
            context.runOnUiThread {
                Toast.makeText(this, "Es ist ein Fehler aufgetreten, bitte versuchen Sie es später erneut, vielen Dank.", Toast.LENGTH_SHORT).show()
            }
        })
        pushStateText.set("...")
    }

    /**
     * The error callback gets true when registering failed and false when unregistering failed, so
     * callers can restore the previous state.
     */
    private fun manageTopic(enableTopic: Boolean, topic: DataManager.NotificationUtils.Topic, onRegistered: () -> Unit, onDeregistered: () -> Unit, onError: (shouldBeRegistered: Boolean) -> Unit) {
        if (enableTopic)
            dataManager.notificationUtils.registerTopic(topic, {
                onRegistered.invoke()
            }, {
                onError.invoke(true)
            })
        else
            dataManager.notificationUtils.unregisterTopic(topic, {
                onDeregistered.invoke()
            }, {
                onError.invoke(false)
            })
    }
}
