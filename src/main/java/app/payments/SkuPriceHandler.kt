/*
 * Turns billing SKU details into the screen's price text. Micros are divided by one million and
 * formatted to two decimals with the currency code; for example, 4990000 micros in USD gives "4.99
 * USD". Only the entry matching the queried subscription id updates priceText.
 */
package app.payments

import app.util.AppHelpers
import com.android.billingclient.api.SkuDetails
import com.zendalor.pivi.R

class SkuPriceHandler(val viewModel: PaymentsViewModel) : (List<SkuDetails>) -> Unit {
    override fun invoke(skuDetailsList: List<SkuDetails>) {
        for (skuDetail in skuDetailsList) {
            val skuPriceString: String

            var skuPriceAmount = skuDetail.priceAmountMicros.toDouble()
            skuPriceAmount /= 1000000.0
            val skuPrice = String.format("%.2f", skuPriceAmount)
            skuPriceString = skuPrice + " " + skuDetail.priceCurrencyCode

            val sku = skuDetail.sku
            if (sku == "com.zendalor.pivi.subvideosmonthly") {
                viewModel.priceText.value =
                        String.format(AppHelpers.getString(viewModel, R.string.subs_price), skuPriceString)
            }
        }
    }

}
