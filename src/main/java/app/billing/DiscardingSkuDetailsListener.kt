package app.billing

import b.c.a.a.h
import b.c.a.a.i

class DiscardingSkuDetailsListener : i {
    override fun a(responseCode: Int, skuDetailsList: List<h>) {
    }
    companion object {
        val instance = DiscardingSkuDetailsListener()
    }
}
