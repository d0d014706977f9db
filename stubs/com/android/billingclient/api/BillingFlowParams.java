// Stand-in for Play Billing 1.x's BillingFlowParams (see BillingClient).
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingFlowParams {
    private String sku;
    private String skuType;
    private final ArrayList<String> oldSkus = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only the sku has a getter here; the library also exposes the type and the old skus.
     */
    public String getSku() {
        return sku;
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        public Builder addOldSku(String oldSku) {
            params.oldSkus.add(oldSku);
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
