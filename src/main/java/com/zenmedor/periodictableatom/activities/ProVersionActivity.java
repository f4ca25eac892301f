/*
 * Sells one of nine in-app purchase tiers through Google Play Billing and turns on a pro flag in
 * SharedPref once a purchase completes. onCreate applies the saved theme, then proVersion connects
 * the billing client, loads the nine products' details and prices into parallel fields, and checks
 * purchase history. The seek bar maps positions 0 to 8 to a displayed price and to selectedPrice,
 * and the buy button uses that index to choose which SkuDetails to pass to launchBillingFlow. Play
 * reports the outcome to onPurchasesUpdated, which hands each purchase to handlePurchase. The pro
 * flag then drives restartApp and stops the interstitial ad that is shown on back press.
 */
package com.zenmedor.periodictableatom.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.helper.SharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The activity registers itself as the billing client's listener in proVersion, so every purchase
 * result arrives in onPurchasesUpdated.
 */
public class ProVersionActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Supplies the theme choice, the pro flag and the state-changed flag that restartApp writes.
     */
    SharedPref sharedPref;

    /**
     * Localized price strings from SkuDetails.getPrice, one per tier, so price001 belongs to seek
     * bar position 0. Each stays null until the product query returns a matching SKU.
     */
    String price001;
    String price002;
    String price003;
    String price004;
    String price005;
    String price006;
    String price007;
    String price008;
    String price009;

    /**
     * Product IDs sent to Play. Position n on the seek bar maps to the ID at index n plus one, so
     * position 0 maps to pay001 and position 8 to pay009.
     */
    String PRO_VERSION_UPDATE_SKU_PAY001 = "pay001";
    String PRO_VERSION_UPDATE_SKU_PAY002 = "pay002";
    String PRO_VERSION_UPDATE_SKU_PAY003 = "pay003";
    String PRO_VERSION_UPDATE_SKU_PAY004 = "pay004";
    String PRO_VERSION_UPDATE_SKU_PAY005 = "pay005";
    String PRO_VERSION_UPDATE_SKU_PAY006 = "pay006";
    String PRO_VERSION_UPDATE_SKU_PAY007 = "pay007";
    String PRO_VERSION_UPDATE_SKU_PAY008 = "pay008";
    String PRO_VERSION_UPDATE_SKU_PAY009 = "pay009";
    private BillingClient billingClient;

    private InterstitialAd mInterstitialAd;

    /**
     * Full product details for each tier, needed to build BillingFlowParams. They stay null until
     * the query fills them, and the buy button checks them for null before use.
     */
    SkuDetails skuDetails_pay001,skuDetails_pay002,
            skuDetails_pay003,skuDetails_pay004,skuDetails_pay005,
            skuDetails_pay006,skuDetails_pay007,skuDetails_pay008,skuDetails_pay009;

    SeekBar seekBar;
    TextView custom_textpro;
    /**
     * Index of the chosen tier, from 0 to 8. It defaults to 0 and is changed only by the seek bar
     * listener.
     */
    int selectedPrice;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedPref = new SharedPref(this);
        String theme = sharedPref.loadThemeStyle();
        // The theme must be set before super.onCreate and setContentView, or the inflated views
        // would not pick up the style. A stored value that matches none of the three cases sets no
        // theme, so the activity keeps its declared theme.
        switch (theme) {
            case "theme1":
                if (sharedPref.loadThemeDash()) {
                    setTheme(R.style.DarkTheme);
                } else {
                    setTheme(R.style.AppTheme);
                }
                break;
            case "theme2":
                if (sharedPref.loadThemeDash()) {
                    setTheme(R.style.DarkTheme001);
                } else {
                    setTheme(R.style.AppTheme001);
                }

                break;
            case "theme3":
                if (sharedPref.loadThemeDash()) {
                    setTheme(R.style.DarkTheme002);
                } else {
                    setTheme(R.style.AppTheme002);
                }
                break;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_version);

        custom_textpro = findViewById(R.id.custom_textpro1);

        // Starts the asynchronous billing connection. Its callbacks arrive later and fill the
        // price and SkuDetails fields.
        proVersion();
        initSeekbar();
        // The seek bar starts at 0, so setting it to 1 fires onProgressChanged and preselects the
        // second tier (selectedPrice becomes 1).
        seekBar.setProgress(1);

        progressBar = findViewById(R.id.progressbar);

        initToolbar();
        initComponent();

        // A failure while setting up the ad is swallowed, so it cannot abort activity creation.
        try {
            intsAd();
        } catch (Exception ignored) {

        }

    }


    private void initToolbar() {
        // Declared final so the offset listener below can capture it.
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // Clears the title so the collapsing toolbar does not show the activity label. The action
        // bar exists at this point because setSupportActionBar has just run.
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final CollapsingToolbarLayout collapsing_toolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i is 0 when the bar is fully expanded and grows more negative as it
                // collapses. With a height of 600 and a minimum height of 100, the FAB shows once
                // i drops below -400, which is when less than 200 px remains visible.
                if (collapsing_toolbar.getHeight() + i < (2 * ViewCompat.getMinimumHeight(collapsing_toolbar))) {
                            fab.show();
                        } else {
                            fab.hide();}
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void initComponent() {
        sharedPref = new SharedPref(this);

        Button button = findViewById(R.id.pro);

        // A tap does nothing more than start the Play purchase UI. Whether the purchase succeeded
        // is reported later to onPurchasesUpdated, not returned here.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each branch pairs a seek bar position with its product, so position 3 launches
                // pay004. If that tier's details have not arrived yet, the chain falls through to
                // the retry toast.
                if (selectedPrice == 0 && skuDetails_pay001 != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                            skuDetails_pay001).build();
                    billingClient.launchBillingFlow(ProVersionActivity.this,
                            billingFlowParams);
                } else if (selectedPrice == 1 && skuDetails_pay002 != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                            skuDetails_pay002).build();
                    billingClient.launchBillingFlow(ProVersionActivity.this,
                            billingFlowParams);

                } else if (selectedPrice == 2 && skuDetails_pay003 != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                            skuDetails_pay003).build();
                    billingClient.launchBillingFlow(ProVersionActivity.this,
                            billingFlowParams);

                } else if (selectedPrice == 3 && skuDetails_pay004 != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                            skuDetails_pay004).build();
                    billingClient.launchBillingFlow(ProVersionActivity.this,
                            billingFlowParams);

                } else if (selectedPrice == 4 && skuDetails_pay005 != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                            skuDetails_pay005).build();
                    billingClient.launchBillingFlow(ProVersionActivity.this,
                            billingFlowParams);

                } else if (selectedPrice == 5 && skuDetails_pay006 != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                            skuDetails_pay006).build();
                    billingClient.launchBillingFlow(ProVersionActivity.this,
                            billingFlowParams);

                } else if (selectedPrice == 6 && skuDetails_pay007 != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                            skuDetails_pay007).build();
                    billingClient.launchBillingFlow(ProVersionActivity.this,
                            billingFlowParams);

                } else if (selectedPrice == 7 && skuDetails_pay008 != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                            skuDetails_pay008).build();
                    billingClient.launchBillingFlow(ProVersionActivity.this,
                            billingFlowParams);

                } else if (selectedPrice == 8 && skuDetails_pay009 != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
                            skuDetails_pay009).build();
                    billingClient.launchBillingFlow(ProVersionActivity.this,
                            billingFlowParams);

                } else {

                    Toast.makeText(ProVersionActivity.this, "Please try again", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    /**
     * Connects the slider to the price label and to selectedPrice.
     */
    private void initSeekbar() {
        seekBar = findViewById(R.id.seekbar_accent_light);

        // A maximum of 8 gives nine positions, 0 through 8, one for each SKU.
        seekBar.setMax(8);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {


                // This fires for user drags and for programmatic setProgress calls alike. Each
                // position shows its tier's price and records its index for the buy button.
                if (progress == 0) {
                    custom_textpro.setText(String.valueOf(price001));
                    selectedPrice = progress;
                }

                if (progress == 1) {
                    custom_textpro.setText(String.valueOf(price002));
                    selectedPrice = progress;
                }

                if (progress == 2) {
                    custom_textpro.setText(String.valueOf(price003));
                    selectedPrice = progress;
                }

                if (progress == 3) {
                    custom_textpro.setText(String.valueOf(price004));
                    selectedPrice = progress;
                }

                if (progress == 4) {
                    custom_textpro.setText(String.valueOf(price005));
                    selectedPrice = progress;
                }

                if (progress == 5) {
                    custom_textpro.setText(String.valueOf(price006));
                    selectedPrice = progress;
                }

                if (progress == 6) {
                    custom_textpro.setText(String.valueOf(price007));
                    selectedPrice = progress;
                }
                if (progress == 7) {
                    custom_textpro.setText(String.valueOf(price008));
                    selectedPrice = progress;
                }
                if (progress == 8) {
                    custom_textpro.setText(String.valueOf(price009));
                    selectedPrice = progress;
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
    }

    private void proVersion() {
        // enablePendingPurchases must be called before build, or the library refuses to build the
        // client. setListener routes purchase updates to this activity.
        billingClient = BillingClient.newBuilder(getApplicationContext())
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // The connection is asynchronous, and onBillingSetupFinished runs once it is ready or has
        // failed.
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>();

                    skuList.add(PRO_VERSION_UPDATE_SKU_PAY001);
                    skuList.add(PRO_VERSION_UPDATE_SKU_PAY002);
                    skuList.add(PRO_VERSION_UPDATE_SKU_PAY003);
                    skuList.add(PRO_VERSION_UPDATE_SKU_PAY004);
                    skuList.add(PRO_VERSION_UPDATE_SKU_PAY005);
                    skuList.add(PRO_VERSION_UPDATE_SKU_PAY006);
                    skuList.add(PRO_VERSION_UPDATE_SKU_PAY007);
                    skuList.add(PRO_VERSION_UPDATE_SKU_PAY008);
                    skuList.add(PRO_VERSION_UPDATE_SKU_PAY009);


                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    // INAPP restricts the query to one-time products, not subscriptions.
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    // Process the result.
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                            && skuDetailsList != null) {
                                        // Results can arrive in any order, so each one is matched
                                        // by its SKU ID rather than by its position in the list.
                                        // Any SKU that Play does not return leaves its price and
                                        // details fields null.
                                        for (SkuDetails skuDetails : skuDetailsList) {
                                            String sku = skuDetails.getSku();
                                            String price = skuDetails.getPrice();

                                            if (PRO_VERSION_UPDATE_SKU_PAY001.equals(sku)) {
                                                price001 = price;
                                                skuDetails_pay001 = skuDetails;
                                            } else if (PRO_VERSION_UPDATE_SKU_PAY002.equals(sku)) {
                                                price002 = price;
                                                skuDetails_pay002 = skuDetails;
                                            } else if (PRO_VERSION_UPDATE_SKU_PAY003.equals(sku)) {
                                                price003 = price;
                                                skuDetails_pay003 = skuDetails;
                                            } else if (PRO_VERSION_UPDATE_SKU_PAY004.equals(sku)) {
                                                price004 = price;
                                                skuDetails_pay004 = skuDetails;
                                            } else if (PRO_VERSION_UPDATE_SKU_PAY005.equals(sku)) {
                                                price005 = price;
                                                skuDetails_pay005 = skuDetails;
                                            } else if (PRO_VERSION_UPDATE_SKU_PAY006.equals(sku)) {
                                                price006 = price;
                                                skuDetails_pay006 = skuDetails;
                                            } else if (PRO_VERSION_UPDATE_SKU_PAY007.equals(sku)) {
                                                price007 = price;
                                                skuDetails_pay007 = skuDetails;
                                            } else if (PRO_VERSION_UPDATE_SKU_PAY008.equals(sku)) {
                                                price008 = price;
                                                skuDetails_pay008 = skuDetails;
                                            } else if (PRO_VERSION_UPDATE_SKU_PAY009.equals(sku)) {
                                                price009 = price;
                                                skuDetails_pay009 = skuDetails;
                                            }

                                            // Swaps the loading spinner for the price label once
                                            // details arrive. The label shows the second tier's
                                            // price, which matches the slider's preset position of
                                            // 1.
                                            progressBar.setVisibility(View.GONE);
                                            custom_textpro.setVisibility(View.VISIBLE);
                                            custom_textpro.setText(String.valueOf(price002));

                                        }
                                    }
                                }
                            });
                } else {
                    // The purchase history query below still runs even when setup failed.
                    Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
                }

                // Any INAPP record in the history counts as an earlier purchase, so the pro flag
                // is set and the app restarts into SettingsActivity.
                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,
                        new PurchaseHistoryResponseListener() {
                            @Override
                            public void onPurchaseHistoryResponse(BillingResult responseCode, List<PurchaseHistoryRecord> purchasesList) {
                                // The catch also absorbs a null purchasesList. Without it, calling
                                // size() on null would throw inside the billing callback.
                                try {
                                    if (purchasesList.size() > 0) {
                                        sharedPref.setProVersion(true);

                                        finish();
                                        restartApp();

                                    }
                                } catch (Exception ignored) {

                                }
                            }
                        });
            }

            // Nothing here reconnects, so after a disconnect the billing calls in this activity
            // run without a new startConnection.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only an OK result with a non-null list is treated as a purchase. One toast appears for
        // each purchase handled.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
                Toast.makeText(getApplicationContext(),"Upgraded to Pro",Toast.LENGTH_SHORT).show();
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

            // The user backed out of the Play purchase dialog, so nothing is unlocked.
            Toast.makeText(getApplicationContext(),"Transaction Cancelled",Toast.LENGTH_SHORT).show();
            // Handle an error caused by a user cancelling the purchase flow.
        } else {
            // Any other response code only shows this toast and leaves the pro flag as it was.
            Toast.makeText(getApplicationContext(),"Error Occurred",Toast.LENGTH_SHORT).show();
            // Handle any other error codes.
        }
    }

    /**
     * Unlocks pro and acknowledges the purchase with Play.
     */
    void handlePurchase(Purchase purchase) {
        // The acknowledgement result is ignored.
        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener =
                new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                };

        // Only the PURCHASED state unlocks pro. A PENDING purchase, allowed by
        // enablePendingPurchases, grants nothing here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            sharedPref.setProVersion(true);

            finish();
            restartApp();

            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // Acknowledging tells Play that the purchase was delivered. The token identifies
                // which purchase is being acknowledged.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }

    }


    /**
     * Rebuilds the app from SettingsActivity so screens that depend on the pro flag start fresh.
     */
    public void restartApp() {
        Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);

        // finishAffinity closes every activity in this task, and startActivity then opens
        // SettingsActivity on its own.
        finishAffinity();
        startActivity(intent);
        // Records in SharedPref that state has changed.
        sharedPref.isStateChanged(true);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows only the up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in initToolbar, and tapping it simply closes
        // this screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    private void intsAd() {
        // The ad unit ID comes from string resources.
        String Ad = getResources().getString(R.string.InterstitialId);
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(Ad);

        // Loading is asynchronous, and isLoaded stays false until the request completes.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }


    @Override
    protected void onPause() {
        // Only forwards to the superclass.
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // An ad that has loaded already is shown now; the listener below hears only of a later load.
        if (mInterstitialAd.isLoaded() && !sharedPref.loadProVersion()) {
            // Skipped for pro users so they never see an interstitial.
            mInterstitialAd.show();
        }
        // super.onBackPressed finishes the activity, so the listener attached below can only react
        // to loads that finish after this point.
        super.onBackPressed();
        // Captured by the listener so it can reload with the same unit ID.
        String Ad = getResources().getString(R.string.InterstitialId);
        // Setting the listener replaces any listener set on this ad object by an earlier back
        // press.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the ad once loaded, unless the user has the pro version.
                if (mInterstitialAd.isLoaded() && !sharedPref.loadProVersion()) {


                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

            }

            // On failure, a new InterstitialAd replaces the field and requests again. The listener
            // set here stays on the old object and is not attached to the new one.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mInterstitialAd = new InterstitialAd(ProVersionActivity.this);

                mInterstitialAd.setAdUnitId(Ad);

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            // A fresh ad object and request replace the one just shown, so a later back press can
            // have a loaded ad ready.
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                mInterstitialAd = new InterstitialAd(ProVersionActivity.this);

                mInterstitialAd.setAdUnitId(Ad);

                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }

        });
    }
}
