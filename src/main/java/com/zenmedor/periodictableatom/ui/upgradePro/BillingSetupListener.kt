package com.zenmedor.periodictableatom.ui.upgradePro

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Hears how the billing connection of the upgrade screen was set up.
 */
class BillingSetupListener(private val fragment: UpgradeToProFragment) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d("TAG_INAPP", "billing set up for ${fragment.skus}: ${billingResult.responseCode}")
    }

    override fun onBillingServiceDisconnected() {
        Log.d("TAG_INAPP", "billing disconnected")
    }
}
