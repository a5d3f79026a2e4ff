/*
 * Exposes the three donation prices as observable strings for binding and starts one purchase per
 * button. The prices arrive through AppSettings.loadPrices and stay null until then; a completed
 * purchase makes the view context show a thank-you dialog with texts from resources.
 */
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
 * The three donations: their prices and purchase.
 */
class DonateViewModel(val viewContext: ViewContext) : BaseObservable() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var dataManager: DataManager

    val smallPrice = ObservableField<String>()
    val mediumPrice = ObservableField<String>()
    val highPrice = ObservableField<String>()

    init {
        // Must precede loadPrices, since the lateinit settings would throw if read before
        // injection.
        AppComponentHolder.get().inject(this)
        settings.loadPrices { prices ->
            smallPrice.set(prices[AppSettings.Donation.SMALL])
            mediumPrice.set(prices[AppSettings.Donation.MEDIUM])
            highPrice.set(prices[AppSettings.Donation.HIGH])
        }
    }

    fun onSmallClick() = donate(AppSettings.Donation.SMALL)

    fun onMediumClick() = donate(AppSettings.Donation.MEDIUM)

    fun onHighClick() = donate(AppSettings.Donation.HIGH)

    private fun donate(donation: AppSettings.Donation) {
        // The dialog comes only from the purchase callback, never when the flow merely starts.
        settings.purchase(donation) {
            viewContext.showThankYouDialog(context.getString(R.string.donate_thank_you_title), context.getString(R.string.donate_thank_you_text))
        }
    }
}
