/*
 * Stand-in for Google Play Billing (the SkuDetails-era API), which this machine can't reach. It connects and
 * answers the app's queries from a store; its own store sells nothing, so every purchase ends unpaid and no
 * purchase is ever found. Only test code puts another store in its place.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    /** The shop behind the client. */
    public interface Store {
        /** Buys a product: the outcome, with what was bought added to the owned purchases. */
        BillingResult buy(SkuDetails product);

        /** The purchases owned. */
        List<Purchase> purchases();
    }

    /** The stand-in's own store: nothing is sold and nothing is owned. */
    public static final Store UNPAID = new Store() {
        @Override
        public BillingResult buy(SkuDetails product) {
            return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Purchases are not available");
        }

        @Override
        public List<Purchase> purchases() {
            return Collections.emptyList();
        }
    };

    public static Store store = UNPAID;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    /** Every product asked for is listed; there is no price to show. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) details.add(new SkuDetails(sku, "-"));
        main.post(() -> responseListener.onSkuDetailsResponse(ok(), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> before = new ArrayList<>(store.purchases());
        BillingResult result = store.buy(params.skuDetails);
        List<Purchase> bought = new ArrayList<>(store.purchases());
        bought.removeAll(before);
        main.post(() -> listener.onPurchasesUpdated(result,
                result.getResponseCode() == BillingResponseCode.OK ? bought : null));
        return result;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>(store.purchases()));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase ignored : store.purchases()) records.add(new PurchaseHistoryRecord());
        main.post(() -> historyListener.onPurchaseHistoryResponse(ok(), records));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        for (Purchase purchase : store.purchases()) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) purchase.acknowledge();
        }
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(ok()));
    }

    /** A consumed purchase is owned no more. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        store.purchases().removeIf(purchase -> purchase.getPurchaseToken().equals(params.purchaseToken));
        main.post(() -> consumeListener.onConsumeResponse(ok(), params.purchaseToken));
    }
}
