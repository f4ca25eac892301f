/*
 * Stand-in for Google Play Billing (the SkuDetails-era API), which this machine can't reach.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
