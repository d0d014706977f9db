package app.billing

import n.y.v
import b.c.a.a.k
import b.c.a.a.l

class SkuDetailsForwarder(private val callback: (List<k?>) -> Unit) : l {
    override fun a(responseCode: Int, list: List<k?>?) {
        list?.forEach {
            v.b(BillingManager, "Purchase : " + (if (it != null) it.b_4.optString("description") else null)
                    + "\n" + (if (it != null) it.b_4.optString("introductoryPrice") else null))
        }
        callback(if (list == null || list.isEmpty()) {
            emptyList()
        } else {
            list
        })
    }
}
