/*
 * Stand-in for Google Play Billing (the SkuDetails-era API), which this machine can't reach. A past purchase.
 */
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
}
