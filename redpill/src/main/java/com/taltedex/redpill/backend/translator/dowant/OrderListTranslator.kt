/*
 * Converts a backend DowantOrderList into the app's OrderList by passing each order through the
 * injected DowantOrder translator.
 */
package com.taltedex.redpill.backend.translator.dowant

import com.taltedex.redpill.backend.model.dowant.order.DowantOrder
import com.taltedex.redpill.backend.model.dowant.order.DowantOrderList
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderList
import javax.inject.Inject
import rx.functions.Func1

class OrderListTranslator @Inject constructor(
        private val translator: Translator<DowantOrder, Order>
) : Translator<DowantOrderList, OrderList> {

    override fun from() = Func1<DowantOrderList, OrderList>() {
        OrderList().apply {
            // This reads it.orders rather than a data field. Order is kept, an empty list gives no
            // orders, and translator.from() is called for each order.
            orders = it.orders.map { translator.from().call(it) }
        }
    }

    override fun to(): Func1<OrderList, DowantOrderList> = throw UnsupportedOperationException("This operation is currently not supported")
}
