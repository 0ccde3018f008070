/*
 * Deletes the stored order by clearing the data source. The clear is exposed both as a no-argument
 * RxJava 2 Completable and as an RxJava 1 call that ignores its session and order arguments.
 */
package com.taltedex.acid.domain.usecases.order.implementations

import com.taltedex.acid.data.source.OrderDataSource
import com.taltedex.acid.domain.usecases.order.DeleteOrder
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Completable
import javax.inject.Inject

class DeleteOrderImpl @Inject constructor(
    private val orderDataSource: OrderDataSource
) : DeleteOrder {

    override fun invoke(): Completable =
        orderDataSource.clear().v2

    override fun call(session: UserSession?, order: Order?): rx.Completable =
        orderDataSource.clear()
}
