/*
 * Sells donation tiers through Play billing. init keeps the activity that shows the purchase
 * screen. purchase stores the caller's callback under the tier's product id and launches the flow,
 * and the purchases listener later removes and runs that callback. loadPrices maps each tier to
 * the store's price text.
 */
package com.lorverel.inappbillingmanager.impl

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.lorverel.inappbillingmanager.AppSettings
import com.lorverel.settings.AppSettings.Donation
import java.lang.ref.WeakReference

/**
 * Donations over Play billing; a purchase counts only when the store answers OK with it.
 */
class AppSettingsImpl(private val context: Context) : AppSettings {

    private val skus = mapOf(
            Donation.SMALL to "donation_small",
            Donation.MEDIUM to "donation_medium",
            Donation.HIGH to "donation_high")

    /**
     * Weak, so a finished activity can be collected; it stays empty until init is called.
     */
    private var activity = WeakReference<Activity>(null)

    /**
     * Keyed by product id, so each product has one pending callback; a second purchase of the same
     * tier replaces the first.
     */
    private val purchaseCallbacks = mutableMapOf<String, () -> Unit>()

    private val billingClient = BillingClient.newBuilder(context).setListener(PurchasesUpdatedListener { responseCode, purchases ->
        if (responseCode == BillingClient.BillingResponse.OK) {
            purchases?.forEach { purchaseCallbacks.remove(it.sku)?.invoke() }
        }
    }).build()

    override fun init(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    override fun loadPrices(onLoaded: (Map<Donation, String>) -> Unit) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skus.values.toList()).setType(BillingClient.SkuType.INAPP).build()
        billingClient.querySkuDetailsAsync(params) { responseCode, skuDetailsList ->
            if (responseCode == BillingClient.BillingResponse.OK) {
                // A tier that the store did not return gets an empty price text.
                onLoaded(skus.keys.associateWith { donation -> skuDetailsList?.find { it.sku == skus[donation] }?.price ?: "" })
            }
        }
    }

    override fun purchase(donation: Donation, onPurchased: () -> Unit) {
        val sku = skus.getValue(donation)
        // Without a live activity the purchase ends here, and onPurchased is never called.
        val activity = activity.get() ?: return
        purchaseCallbacks[sku] = onPurchased
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSku(sku).setType(BillingClient.SkuType.INAPP).build())
    }
}
