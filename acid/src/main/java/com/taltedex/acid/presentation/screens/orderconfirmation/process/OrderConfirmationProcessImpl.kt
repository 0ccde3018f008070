package com.taltedex.acid.presentation.screens.orderconfirmation.process

import com.taltedex.acid.domain.notification.OrderNotificationService
import com.taltedex.acid.domain.payback.GetPaybackStateWithCard
import com.taltedex.acid.domain.usecases.order.GetOrder
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.reactivex.exponentialBackoffRetry
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.restaurant.Restaurant

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Order confirmation process executes the following steps:
 *  1) On initiation, we request the full order info, the payback state with card, and the
 *     corresponding restaurant information pertaining to that order.
 *  2) We then emit the order, payback state, and restaurant information packaged
 *     in a status class.
 *  3) If the order has either received a success or a failed status, we can return that
 *     status and the subscription is terminated.
 *  4) Otherwise, we start polling for the order status with an exponential backoff.
 *  5) If the order receives a success status while polling, we
 *     emit a success status, which also terminates the subscription.
 *  6) Otherwise, if it receives a failed status, we emit a failed status and terminate
 *     the subscription; errors are emitted as an error status.
 */
class OrderConfirmationProcessImpl @Inject constructor(
    private val getOrder: GetOrder,
    private val getRestaurantById: GetRestaurantById,
    private val orderNotificationService: OrderNotificationService,
    private val getPaybackStateWithCard: GetPaybackStateWithCard,
    private val transformer: ThreadTransformer,
    private val disposables: Disposables,
) : OrderConfirmationProcess {

    private val _statusUpdates: PublishSubject<Status> = PublishSubject.create()

    override val statusUpdates: Observable<Status> = _statusUpdates

    override fun initiate(
        orderId: String,
        cameFromCheckout: () -> Boolean
    ) {
        // The handler subscribes before the request starts because a PublishSubject does not
        // replay earlier items, so later subscription could miss them.
        disposables += _statusUpdates.subscribe { status ->
            handleStatus(status, cameFromCheckout)
        }
        requestOrderInformation(orderId)
    }

    private fun handleStatus(status: Status, cameFromCheckout: () -> Boolean) {
        // Only Failed, Confirmed and Dispatched post a notification, and Dispatched posts the same
        // CONFIRMED status as Confirmed.
        when (status) {
            is Status.Failed -> notifyFailure(status.order, status.restaurant, cameFromCheckout())
            is Status.Confirmed -> notifyConfirmation(status.order, status.restaurant)
            is Status.Dispatched -> notifyConfirmation(status.order, status.restaurant)
            else -> { /* No-op */
            }
        }
        // Every status except AwaitingConfirmation, including Error, is terminal: clearing the
        // disposables ends this subscription and any polling still running.
        if (status !is Status.AwaitingConfirmation) {
            disposables.clear()
        }
    }

    /**
     * Failure notifications are posted only for the checkout flow, while confirmations are posted
     * either way.
     */
    private fun notifyFailure(order: Order, restaurant: Restaurant, cameFromCheckout: Boolean) {
        if (cameFromCheckout) {
            orderNotificationService.post(order, restaurant, OrderNotificationService.Status.FAIL)
        }
    }

    private fun notifyConfirmation(order: Order, restaurant: Restaurant) {
        orderNotificationService.post(
            order,
            restaurant,
            OrderNotificationService.Status.CONFIRMED
        )
    }

    private fun requestOrderInformation(orderId: String) {
        val single = getOrder(orderId)
            .flatMap { order ->
                getPaybackStateWithCard()
                    .flatMap { paybackState ->
                        getRestaurantById(order.restaurantId)
                            .flatMap { restaurant ->
                                Single.just(
                                    Status.AwaitingConfirmation(
                                        order,
                                        restaurant,
                                        paybackState
                                    )
                                )
                            }
                    }
            }
        // AwaitingConfirmation is emitted before the status check, so subscribers always see it
        // before any terminal status.
        onceDone(single) {
            _statusUpdates.onNext(it)
            checkOrderStatus(it.order, it.restaurant)
        }
    }

    /**
     * Errors from both overloads become Status.Error, which handleStatus treats as terminal.
     */
    private fun <T> onceDone(single: Single<T>, onNext: (T) -> Unit) {
        disposables += single
            .compose(transformer.applySingleSchedulers())
            .subscribe(
                { onNext(it) },
                { _statusUpdates.onNext(Status.Error(it)) })
    }

    private fun <T> onceDone(observable: Observable<T>, onNext: (T) -> Unit) {
        disposables += observable
            .compose(transformer.applyObservableSchedulers())
            .subscribe(
                { onNext(it) },
                { _statusUpdates.onNext(Status.Error(it)) })
    }

    private fun checkOrderStatus(order: Order, restaurant: Restaurant) {
        when (order.status) {
            Order.Status.SUCCESS -> dispatchAcceptedOrderStatus(order, restaurant)
            Order.Status.FAILED -> _statusUpdates.onNext(Status.Failed(order, restaurant))
            else -> pollForOrderConfirmation(order, restaurant)
        }
    }

    private fun dispatchAcceptedOrderStatus(order: Order, restaurant: Restaurant) {
        // A SUCCESS order whose orderStatus is Dispatched is reported as Dispatched; any other
        // SUCCESS is reported as Confirmed.
        val status = if (order.orderStatus == Order.OrderStatus.Dispatched) {
            Status.Dispatched(order, restaurant)
        } else {
            Status.Confirmed(order, restaurant)
        }

        _statusUpdates.onNext(status)
    }

    private fun pollForOrderConfirmation(order: Order, restaurant: Restaurant) {
        val realTimeOrder = getOrder(order.id)

        // Each retry resubscribes to the Single returned by getOrder. take(1) ends the stream
        // after the first final order.
        onceDone(
            realTimeOrder
                .toObservable()
                .map { returnIfFinal(it) }
                // Non-final orders error out and are retried with a limited number of attempts.
                .exponentialBackoffRetry(MAX_ATTEMPTS, REFRESH_INTERVAL, TimeUnit.SECONDS)
                .take(1)
        ) {
            val status = when (it.status) {
                Order.Status.SUCCESS -> Status.Confirmed(it, restaurant)
                Order.Status.FAILED -> Status.Failed(it, restaurant)
                else -> Status.Failed(it, restaurant)
            }
            _statusUpdates.onNext(status)
        }
    }

    @Throws(IllegalStateException::class)
    private fun returnIfFinal(order: Order): Order {
        // This IllegalStateException drives the retry in pollForOrderConfirmation. Once attempts
        // run out, it reaches onceDone and becomes Status.Error.
        check(isFinal(order)) { "Order is not yet final" }
        return order
    }

    private fun isFinal(order: Order) =
        order.status == Order.Status.SUCCESS || order.status == Order.Status.FAILED

    companion object {
        /**
         * These are the attempt limit and the interval in seconds passed to
         * exponentialBackoffRetry when polling.
         */
        private const val MAX_ATTEMPTS = 7
        private const val REFRESH_INTERVAL = 1L
    }
}
