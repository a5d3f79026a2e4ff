package com.lorverel.jpfanapp.features.injection.contextsettings

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.DataManager
import com.lorverel.jpfanapp.features.donate.view.ViewContext
import com.lorverel.settings.AppSettings
import javax.inject.Inject

/**
 * The three donations: subtitle, value and title hold the prices of the small, medium and high one.
 */
class DonateViewModel(val viewContext: ViewContext) : BaseObservable() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var dataManager: DataManager

    val subtitle = ObservableField<String>()
    val value = ObservableField<String>()
    val title = ObservableField<String>()

    init {
        AppComponentHolder.get().inject(this)
        settings.loadPrices { prices ->
            subtitle.set(prices[AppSettings.Donation.SMALL])
            value.set(prices[AppSettings.Donation.MEDIUM])
            title.set(prices[AppSettings.Donation.HIGH])
        }
    }

    fun onSubtitleClick() = donate(AppSettings.Donation.SMALL)

    fun onValueClick() = donate(AppSettings.Donation.MEDIUM)

    fun onTitleClick() = donate(AppSettings.Donation.HIGH)

    private fun donate(donation: AppSettings.Donation) {
        settings.purchase(donation) {
            viewContext.showThankYouDialog(context.getString(R.string.donate_thank_you_title), context.getString(R.string.donate_thank_you_text))
        }
    }
}
