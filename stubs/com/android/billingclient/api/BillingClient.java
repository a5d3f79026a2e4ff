// Stand-in for Google Play Billing (com.android.billingclient, not served): a store of three
// donation products with their prices. Every purchase flow is answered unpaid (USER_CANCELED);
// only a test's own call to markPaid lets the next flow for that product complete.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BillingClient {

  public @interface BillingResponse {
    int OK = 0;
    int USER_CANCELED = 1;
    int ITEM_UNAVAILABLE = 4;
  }

  public @interface SkuType {
    String INAPP = "inapp";
  }

  /** the store's products: id and price */
  private static final Map<String, String> PRODUCTS = new LinkedHashMap<>();
  static {
    PRODUCTS.put("donation_small", "0,99 €");
    PRODUCTS.put("donation_medium", "2,99 €");
    PRODUCTS.put("donation_high", "4,99 €");
  }

  private static final Set<String> PAID = Collections.newSetFromMap(new ConcurrentHashMap<>());

  /** The test's call: the next purchase flow of this product is paid. */
  public static void markPaid(String sku) {
    PAID.add(sku);
  }

  private final PurchasesUpdatedListener listener;
  private final Handler main = new Handler(Looper.getMainLooper());

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  /**
   * context is ignored here; the library's builder keeps it to connect to Google Play.
   */
  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Builds even with a null listener; the library's build throws IllegalArgumentException
     * instead.
     */
    public BillingClient build() {
      return new BillingClient(listener);
    }
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
    List<SkuDetails> details = new ArrayList<>();
    for (String sku : params.getSkusList()) {
      if (PRODUCTS.containsKey(sku)) details.add(new SkuDetails(sku, PRODUCTS.get(sku)));
    }
    main.post(() -> responseListener.onSkuDetailsResponse(BillingResponse.OK, details));
  }

  public int launchBillingFlow(Activity activity, BillingFlowParams params) {
    String sku = params.getSku();
    if (!PRODUCTS.containsKey(sku)) return BillingResponse.ITEM_UNAVAILABLE;
    if (PAID.remove(sku)) {
      main.post(() -> listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(new Purchase(sku))));
    } else {
      main.post(() -> listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
    }
    return BillingResponse.OK;
  }
}
