// Stand-in for Google Play Billing (see BillingClient): a completed purchase.
package com.android.billingclient.api;

public class Purchase {
  private final String sku;

  Purchase(String sku) {
    this.sku = sku;
  }

  public String getSku() {
    return sku;
  }
}
