/*
 * On a tap, queries the in-app product details for the fragment's skus. On success it stores the
 * first result in fragment.skuDetails and launches the purchase flow for it; a failed query or a
 * rejected launch shows a toast.
 */
package com.zenmedor.periodictableatom.ui.upgradePro

import android.view.View
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams

/**
 * The buy button: looks up the pro product and starts the purchase; a purchase that can't go on is told.
 */
class BuyClickListener(private val fragment: UpgradeToProFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val params = SkuDetailsParams.newBuilder().setSkusList(fragment.skus).setType(BillingClient.SkuType.INAPP).build()
        // The callback can arrive after the fragment has left its activity; it then returns early,
        // since requireContext and requireActivity would throw.
        fragment.billingClient.querySkuDetailsAsync(params) { result, details ->
            if (!fragment.isAdded) return@querySkuDetailsAsync
            if (result.responseCode != BillingClient.BillingResponseCode.OK || details.isNullOrEmpty()) {
                Toast.makeText(fragment.requireContext(), "Please try again", Toast.LENGTH_SHORT).show()
                return@querySkuDetailsAsync
            }
            // Only the first returned product is bought.
            fragment.skuDetails = details[0]
            val flow = fragment.billingClient.launchBillingFlow(
                fragment.requireActivity(),
                BillingFlowParams.newBuilder().setSkuDetails(fragment.skuDetails).build()
            )
            if (flow.responseCode != BillingClient.BillingResponseCode.OK) {
                Toast.makeText(fragment.requireContext(), "Not upgraded: ${flow.debugMessage}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
