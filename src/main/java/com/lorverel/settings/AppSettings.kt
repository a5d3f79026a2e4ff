/*
 * A callback contract: init supplies the activity, after which prices and purchases answer through
 * the passed functions, not return values.
 */
package com.lorverel.settings

import android.app.Activity

/**
 * The app's billing manager.
 */
interface AppSettings {

    enum class Donation { SMALL, MEDIUM, HIGH }

    /**
     * the activity that purchase flows start from
     */
    fun init(activity: Activity)

    /**
     * the store's formatted price of each donation
     */
    fun loadPrices(onLoaded: (Map<Donation, String>) -> Unit)

    /**
     * starts the purchase flow; onPurchased runs once the store reports it paid
     */
    fun purchase(donation: Donation, onPurchased: () -> Unit)
}
