// Stand-in for Google Play Billing (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
  private List<String> skus;

  public List<String> getSkusList() {
    return skus;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final SkuDetailsParams params = new SkuDetailsParams();

    public Builder setSkusList(List<String> skus) {
      params.skus = skus;
      return this;
    }

    /** the stand-in sells in-app products only */
    public Builder setType(String type) {
      return this;
    }

    public SkuDetailsParams build() {
      return params;
    }
  }
}
