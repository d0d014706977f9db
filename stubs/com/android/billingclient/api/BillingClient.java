// Stand-in for Play Billing 1.x's BillingClient: no Play Store runs here. It connects, knows no
// product and no purchase, so the app stays unpaid: a purchase flow ends with ITEM_UNAVAILABLE.
// Only a test's own call to recordOwnedSubscription records an owned subscription, which
// queryPurchases and queryPurchaseHistoryAsync then report. Nothing in the app calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    private static final List<Purchase> owned = new ArrayList<>();
    private boolean ready;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only. */
    public static void recordOwnedSubscription(String sku) throws JSONException {
        owned.add(new Purchase(new JSONObject().put("productId", sku).toString(), ""));
    }

    /** For tests only. */
    public static void clearOwnedSubscriptions() {
        owned.clear();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        // The listener is told before startConnection returns, on the calling thread; Play Billing
        // reports setup later, once its service connects.
        listener.onBillingSetupFinished(BillingResponse.OK);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(ready ? BillingResponse.OK : BillingResponse.SERVICE_DISCONNECTED,
                ready ? new ArrayList<SkuDetails>() : null);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return BillingResponse.SERVICE_DISCONNECTED;
        for (Purchase purchase : owned) {
            if (purchase.getSku().equals(params.getSku())) return BillingResponse.ITEM_ALREADY_OWNED;
        }
        return BillingResponse.ITEM_UNAVAILABLE;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(ready ? BillingResponse.OK : BillingResponse.SERVICE_DISCONNECTED,
                ready && SkuType.SUBS.equals(skuType) ? new ArrayList<>(owned) : null);
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        // Answered at once from the recorded subscriptions, where Play Billing asks the Play Store
        // and replies later.
        Purchase.PurchasesResult result = queryPurchases(skuType);
        listener.onPurchaseHistoryResponse(result.getResponseCode(), result.getPurchasesList());
    }

    public static final class Builder {
        // No purchase ever completes here, so the listener is never told of one.
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
