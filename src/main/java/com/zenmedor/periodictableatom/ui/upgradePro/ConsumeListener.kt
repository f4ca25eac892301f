/*
 * Runs once a purchase has been consumed. On an OK result, while the fragment is still attached,
 * it marks the app pro, drops the table view model's cached data, confirms with a toast and
 * navigates up.
 */
package com.zenmedor.periodictableatom.ui.upgradePro

import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

/**
 * Hears that a bought product was consumed: the app is upgraded and the upgrade screen closes.
 */
class ConsumeListener(private val fragment: UpgradeToProFragment) : ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        // A detached fragment would make requireContext throw, so attachment is checked along with
        // the result.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || !fragment.isAdded) return
        fragment.mainViewModel.setPro(true)
        fragment.periodicTableViewModel.cachedData = null
        Toast.makeText(fragment.requireContext(), "Upgraded to Pro", Toast.LENGTH_SHORT).show()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
