/*
 * Stand-in for Google Play Billing (the SkuDetails-era API), which this machine can't reach. A product on sale.
 */
package com.android.billingclient.api;

public final class SkuDetails {

    private final String sku;
    private final String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
