/*
 * Tests the upgrade flow against BillingClient, whose static store decides each purchase. The
 * default UNPAID store refuses every buy and owns nothing, while PayingStore records the purchase
 * and answers OK. Both purchase tests reach the upgrade screen from the table's upgrade badge and
 * its dialog. The @After method puts UNPAID back, because the static field would otherwise carry
 * into later tests. The icon test runs the two icon services directly and checks which launcher
 * alias each leaves enabled.
 */
package com.zenmedor.periodictableatom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.zenmedor.periodictableatom.helper.SharedPref;
import com.zenmedor.periodictableatom.helpers.ChangeAppIconService;
import com.zenmedor.periodictableatom.helpers.ExampleService;
import com.zenmedor.periodictableatom.ui.upgradePro.UpgradeToProFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.periodic.table.AltLauncherIconAlias;
import app.periodic.table.AltLauncherIconAlias2;
import app.periodic.table.LauncherIconAlias;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    /** A store that sells: test code only. */
    static final class PayingStore implements BillingClient.Store {
        /**
         * purchases() returns this list itself. The client's consumeAsync therefore removes from
         * it directly, and launchBillingFlow's before-and-after difference finds exactly the
         * purchase just added.
         */
        private final List<Purchase> owned = new ArrayList<>();

        @Override
        public BillingResult buy(SkuDetails product) {
            // acknowledgePurchase and consumeAsync match purchases by this token, built from the
            // product's sku.
            owned.add(new Purchase(Purchase.PurchaseState.PURCHASED, "token-" + product.getSku()));
            // With OK, launchBillingFlow hands the new purchases to the listener; with any other
            // code it hands over null.
            return new BillingResult(BillingClient.BillingResponseCode.OK, "");
        }

        @Override
        public List<Purchase> purchases() {
            return owned;
        }
    }

    @After
    public void unpaidAgain() {
        // This runs even after a failed test, so no test starts with a paying store.
        BillingClient.store = BillingClient.UNPAID;
    }

    /** The upgrade screen, reached through the periodic table's upgrade badge and its dialog. */
    private static App openUpgradeScreen() {
        App app = App.startOnTable();
        // The badge opens the upgrade dialog, and btn_isotopes is that dialog's upgrade button.
        app.click(R.id.upgradeView);
        App.clickInDialog(R.id.btn_isotopes);
        assertTrue(app.screen() instanceof UpgradeToProFragment);
        return app;
    }

    @Test
    public void buyEndsUnpaidRestoreFindsNothingCloseReturns() {
        App app = openUpgradeScreen();

        app.click(R.id.btn_pugrade1);
        // The toast carries the UNPAID store's message "Purchases are not available" after "Not
        // upgraded: ", and pro stays off.
        assertEquals("Not upgraded: Purchases are not available", ShadowToast.getTextOfLatestToast());
        assertFalse(new SharedPref(app.home).loadProVersion());

        // Restore finds nothing because the UNPAID store owns no purchases.
        app.click(R.id.restore_purchase);
        assertEquals("No purchases found", ShadowToast.getTextOfLatestToast());

        // Close only has to leave the upgrade screen; which screen follows is not checked.
        app.click(R.id.closeButton);
        assertFalse(app.screen() instanceof UpgradeToProFragment);
    }

    @Test
    public void aPaidPurchaseUpgrades() {
        // The store field is read on each client call, so it is set before the screen opens and
        // every call in this test meets the paying store.
        BillingClient.store = new PayingStore();
        App app = openUpgradeScreen();

        app.click(R.id.btn_pugrade1);
        assertTrue(new SharedPref(app.home).loadProVersion());
        assertEquals("Upgraded to Pro", ShadowToast.getTextOfLatestToast());
        // back on the table, the gates are open: no badge, and the details' pro sections are not covered
        assertEquals(View.GONE, app.view(R.id.upgradeView).getVisibility());
        ((ViewGroup) app.view(R.id.table)).findViewWithTag("26").performClick();
        App.idle(500);
        assertEquals(View.GONE, app.view(R.id.blurThermodynamics).getVisibility());
    }

    @Test
    public void iconServicesEnableTheAliasOfTheStoredChoice() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packages = context.getPackageManager();
        // The test expects VIP_Status 3 to select AltLauncherIconAlias2 and disable the default
        // LauncherIconAlias.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putInt("example.sampleauthor.VIP_Status", 3).apply();
        // The service is run through create, startCommand (flags 0, start id 1) and onTaskRemoved
        // before the aliases are checked.
        Robolectric.buildService(ExampleService.class, new Intent()).create().startCommand(0, 1).get().onTaskRemoved(null);
        // a foreground service's channel must be seen
        assertNotEquals(NotificationManager.IMPORTANCE_NONE,
                context.getSystemService(NotificationManager.class).getNotificationChannel("my_service").getImportance());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                packages.getComponentEnabledSetting(new ComponentName(context, AltLauncherIconAlias2.class)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                packages.getComponentEnabledSetting(new ComponentName(context, LauncherIconAlias.class)));

        new SharedPref(context).setProVersion(true);
        // With pro on, this service is expected to enable the default LauncherIconAlias and
        // disable AltLauncherIconAlias; it is built with no intent.
        Robolectric.buildService(ChangeAppIconService.class).create().get().onTaskRemoved(null);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                packages.getComponentEnabledSetting(new ComponentName(context, LauncherIconAlias.class)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                packages.getComponentEnabledSetting(new ComponentName(context, AltLauncherIconAlias.class)));
    }
}
