/*
 * Shows the upgrade screen: a back button, a paged carousel of review quotes with a dot indicator,
 * an upgrade button and a restore link, while the navigation drawer stays locked closed.
 * onViewCreated looks up the views and the activity-scoped view models, builds a BillingClient
 * with the purchases listener, starts its connection and then attaches the click handlers.
 * Purchase updates flow from the listener into handlePurchase, which consumes each one
 * asynchronously. Restoring checks connectivity, queries owned in-app purchases and, if any is
 * purchased, sets the pro flag, clears the table's cached data and navigates back.
 */
package com.zenmedor.periodictableatom.ui.upgradePro

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.google.android.material.button.MaterialButton
import com.google.android.material.transition.MaterialSharedAxis
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.main.MainViewModel
import com.zenmedor.periodictableatom.table.viewmodel.PeriodicTableViewModel
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

class UpgradeToProFragment : Fragment() {

    lateinit var menuIcon: ImageView
    lateinit var billingClient: BillingClient
    lateinit var skuDetails: SkuDetails
    val skus = listOf("pay_001", "pay_002")
    private lateinit var drawerLayout: DrawerLayout
    lateinit var mainViewModel: MainViewModel
    lateinit var periodicTableViewModel: PeriodicTableViewModel
    lateinit var viewPager: ViewPager
    private lateinit var viewpagerAdapter: ReviewPagerAdapter
    /**
     * Quote bodies for the carousel, handed to the adapter together with reviewerNames; both
     * arrays hold five entries in matching order, so keep them aligned when editing either one.
     */
    private val reviewTexts = arrayOf(
        "A person who loves chemistry and " +
                "eager to learn about periodic table must download this app! " +
                "The best ever periodic table app in play store. " +
                "Thanku to the developer.\n",
        "SUPER HELPFUL EVERYHING IS HERE!!!" +
                " BEST PERIODIC TABLE APP. I ASSURE YOU GUYS.\n",
        "Hii, this app is very good for chemistry students " +
                "who has to find and learn group, atomic no., " +
                "atomic weights, molar mass, block, electrons, protons, " +
                "neutrons, metals, non- metal, metalloids, alkali metal, " +
                "alkaline earth metal, noble gas ,transition metal, lanthanides, " +
                "actinides, valency,......",
        "This app is excellent beyond my imagination. Superb app for learnig perodic table in details\n",
        "It's an awesome app\n"
    )
    private val reviewerNames = arrayOf(
        "Sam Porter\n",
        "Quinn",
        "riley shaw",
        "Jordan Vale",
        "TAYLOR BROOKS\n"
    )

    /**
     * Only an OK response with a non-null list is processed; cancellations and errors are only
     * logged. The isAdded check skips consuming while the fragment is detached, because
     * handlePurchase passes this fragment to ConsumeListener.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        Log.v("TAG_INAPP", "billingResult responseCode : ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (isAdded) {
                    handlePurchase(purchase)
                }
            }
        }
    }


    private lateinit var buttonUpgrade: MaterialButton
    private lateinit var restorePurchase: TextView


    /**
     * Order matters: every lateinit field that the click handlers read (billingClient,
     * mainViewModel, periodicTableViewModel) is assigned before any listener is attached at the
     * end of this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        /// periodic table view model

        periodicTableViewModel =
            ViewModelProvider(requireActivity()).get(PeriodicTableViewModel::class.java)

        ///Navigation control
        menuIcon = view.findViewById(R.id.closeButton)
        // The close button is reused as a back arrow; ClickHandler kind 0 navigates up.
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener(ClickHandler(0,this))

        //drawer control
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // Locks the activity's drawer closed so it cannot be swiped open over this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // button upgrade
        buttonUpgrade = view.findViewById(R.id.btn_pugrade1)

        //flag pro for all
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        // restore button
        restorePurchase = view.findViewById(R.id.restore_purchase)

        //setup viewpager
        viewPager = view.findViewById(R.id.viewPagerMain)
        viewpagerAdapter = ReviewPagerAdapter(requireContext(), reviewTexts, reviewerNames)
        viewPager.clipToPadding = false
        // These values are in pixels. A side padding of 120 with clipToPadding off lets
        // neighbouring pages show at the edges, and pageMargin adds 60 between pages.
        viewPager.setPadding(120, 0, 120, 0)
        viewPager.pageMargin = 60
        viewPager.adapter = viewpagerAdapter
        // The limit equals the review count, five, so every page stays alive and swiping never
        // rebuilds page views.
        viewPager.offscreenPageLimit = viewpagerAdapter.reviewTexts.size
        val dotsIndicator: WormDotsIndicator = view.findViewById(R.id.dots_indicator)
        dotsIndicator.setViewPager(viewPager)


        // billing client method to connect
        billingClient = BillingClient.newBuilder(requireActivity())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // The connection completes asynchronously through BillingSetupListener; the billing calls
        // made from the click handlers rely on it.
        billingClient.startConnection(BillingSetupListener(this))

        //setup onclick listeners
        buttonUpgrade.setOnClickListener(BuyClickListener(this))
        restorePurchase.setOnClickListener(ClickHandler(1,this))

    }

    // Consumes the purchase so it can be bought again
    private fun handlePurchase(purchase: Purchase) {
        Log.d("TAG_INAPP", "handleConsumablePurchasesAsync foreach it is $purchase")
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        // The consume result goes to ConsumeListener, which receives this fragment; nothing here
        // waits for it.
        billingClient.consumeAsync(consumeParams, ConsumeListener(this))
    }

    /**
     * One listener class serves two buttons, chosen by kind: 0 navigates up and 1 restores
     * purchases. Both branches cast target to UpgradeToProFragment, so it must be that fragment.
     */
    class ClickHandler(val kind : Int,val target : Any) : View.OnClickListener{
        override fun onClick(view: View?) {
            when (kind){
                0 -> {
                    NavHostFragment.findNavController(target as UpgradeToProFragment).navigateUp()
                }
                1-> {
                    val fragment = target as UpgradeToProFragment
                    // On API 29 and above, this requires capabilities for the active network with
                    // a cellular, Wi-Fi or Ethernet transport. Older versions fall back to the
                    // connected state of the deprecated NetworkInfo.
                    fun isConnected(context: Context): Boolean {
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val network = connectivityManager.activeNetwork
                            val connection =
                                connectivityManager.getNetworkCapabilities(network)
                            connection != null &&
                                    (connection.hasTransport(
                                        NetworkCapabilities.TRANSPORT_CELLULAR
                                    ) || connection.hasTransport(
                                        NetworkCapabilities.TRANSPORT_WIFI
                                    ) || connection.hasTransport(
                                        NetworkCapabilities.TRANSPORT_ETHERNET
                                    ))
                        } else {
                            val activeNetworkInfo = connectivityManager.activeNetworkInfo
                            activeNetworkInfo != null && activeNetworkInfo.isConnected
                        }
                    }
                    if (isConnected(fragment.requireActivity())) {
                        // Reads the in-app purchases the client holds for the account. A null list
                        // becomes empty, and only entries in the PURCHASED state count, so pending
                        // purchases do not restore pro.
                        val purchases = fragment.billingClient.queryPurchases(BillingClient.SkuType.INAPP)
                        val purchasesList = purchases.purchasesList.orEmpty()
                            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        Log.d("dsfsdfsttttdf", purchasesList.size.toString())
                        if ((purchasesList.size) > 0) {
                            // One purchased item is enough. For example, two PURCHASED entries and
                            // one PENDING entry give a size of 2 and restore pro. The table's
                            // cached data is then cleared.
                            fragment.mainViewModel.setPro(true)
                            fragment.periodicTableViewModel.cachedData = null
                            Toast.makeText(
                                fragment.requireContext(),
                                "Purchase Restored",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Navigation is launched as a coroutine on the main dispatcher, so it
                            // runs after this click handler returns.
                            GlobalScope.launch(Dispatchers.Main) {
                                NavHostFragment.findNavController(fragment).navigateUp()
                            }

                        } else {
                            // Reached when the device is connected but no purchase is in the
                            // PURCHASED state, including when the list is empty.
                            Toast.makeText(
                                fragment.requireContext(),
                                "No purchases found",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else Toast.makeText(fragment.requireContext(), "No internet connection", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides along the X axis, forward on entry and backward on return.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?, ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_upgrade_to_pro2222, container, false)
    }


    companion object{
        const val DEFAULT_VALUE = 0
    }
}
