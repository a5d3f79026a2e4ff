// Stand-in for Google Play Billing (see BillingClient).
package com.android.billingclient.api;

public class BillingFlowParams {
  private String sku;

  public String getSku() {
    return sku;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final BillingFlowParams params = new BillingFlowParams();

    public Builder setSku(String sku) {
      params.sku = sku;
      return this;
    }

    /** the stand-in sells in-app products only */
    public Builder setType(String type) {
      return this;
    }

    public BillingFlowParams build() {
      return params;
    }
  }
}
