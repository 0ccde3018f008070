/*
 * Drives the past-orders screen. On attach it checks the user session, and for a signed-in user it
 * loads orders page by page, using the adapter's current content count as the offset. Each page is
 * fetched, enriched with restaurant data and then with rating data, and mapped to list item
 * models. The result goes to the adapter on the schedulers the thread transformer applies. The
 * nextPageAlreadyLoading flag and the adapter's can-load-more state together decide whether a new
 * request starts, and the shared disposables hold every subscription until detach clears them.
 */
package com.taltedex.acid.presentation.screens.pastorders

import com.taltedex.acid.data.orderlist.OrderListData
import com.taltedex.acid.domain.models.rating.RatingRequest
import com.taltedex.acid.domain.models.rating.RatingsResult
import com.taltedex.acid.domain.usecases.order.EnrichOrderListWithRestaurants
import com.taltedex.acid.domain.usecases.order.GetOrderList
import com.taltedex.acid.domain.usecases.rating.GetRatableOrders
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.presentation.mappers.OrderListItemModelMapper
import com.taltedex.acid.presentation.models.orderlist.OrderListItemModel
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.service.QueryFilter
import com.taltedex.redpill.service.filters.FieldsQueryFilter
import com.taltedex.redpill.service.filters.SubmittedOrdersQueryFilter

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class OrderListPresenter @Inject constructor(private val transformer: ThreadTransformer,
                                             private val disposables: Disposables,
                                             private val view: PastOrderList.View,
                                             private val userSession: GetUserSession,
                                             private val getOrderList: GetOrderList,
                                             private val orderListAdapter: PastOrderList.Adapter,
                                             private val marketingTracker: MarketingTracker,
                                             private val listItemModelMapper: OrderListItemModelMapper,
                                             private val getRatableOrders: GetRatableOrders,
                                             private val enrichOrdersWithRestaurant: EnrichOrderListWithRestaurants) : PastOrderList.Presenter {
    /**
     * Stops repeated scroll callbacks from starting a second request for the same offset while one
     * is in flight. It is cleared when a page arrives, a request fails or the view detaches.
     */
    private var nextPageAlreadyLoading = false

    /**
     * The adapter is set before any request so that a page always has somewhere to land. A guest
     * session and a failed session lookup both show the logged-out view; only a non-guest session
     * starts the first page load.
     */
    override fun onAttachedToWindow() {
        view.setOrderListViewAdapter(orderListAdapter)
        marketingTracker.trackScreenView("order_history", "user_account")
        disposables += userSession()
                .compose(transformer.applySingleSchedulers())
                .subscribe({
                    if (it.isGuest) {
                        view.showLoggedOutView()
                    } else {
                        getNextPage()
                    }
                }, {
                    view.showLoggedOutView()
                })
    }

    private fun getNextPage() {
        // A request starts only when none is in flight and the adapter still accepts items. Once
        // an empty page has called setNoMoreItems, later scroll calls stop here.
        if (!nextPageAlreadyLoading && orderListAdapter.canLoadMoreItems()) {
            nextPageAlreadyLoading = true
            // The offset is the adapter's content count, so with 20 items loaded the next page
            // starts at 20. An empty page skips both enrichment steps and emits an empty list, so
            // no rating request is sent for zero orders.
            disposables += getOrderList(orderQueryFilters(), orderListAdapter.contentItemCount)
                    .flatMap { if (it.orders.isEmpty()) Single.just(listOf<OrderListItemModel>()) else enrichOrdersWithRestaurant(it).flatMap { enrichOrderWithRatings(it) } }
                    .compose(transformer.applySingleSchedulers())
                    .subscribe({ onOrdersReceived(it) }, { onErrorWhenRequestingOrders(it) })
        }
    }

    /**
     * Asks only for submitted orders and limits each order to the listed fields.
     */
    private fun orderQueryFilters(): List<QueryFilter> {
        return listOf(SubmittedOrdersQueryFilter(), FieldsQueryFilter("general:restaurant_id", "general:submitted_at", "order_price_details:price", "number", "delivery_address:address"))
    }

    /**
     * The flag is cleared so that a later scroll can retry the same offset. The error is only
     * logged, and the rows already loaded stay as they are.
     */
    private fun onErrorWhenRequestingOrders(error: Throwable) {
        nextPageAlreadyLoading = false
        showOrHideEmptyView()
        Timber.d(error, "Failed to get next page order list")
    }

    private fun showOrHideEmptyView() {
        if (orderListAdapter.isEmpty()) {
            view.showEmptyListView()
        } else {
            view.hideEmptyListView()
        }
    }

    /**
     * An empty page marks the adapter as exhausted but is still passed to it, and then the empty
     * view is re-evaluated. A first page with no orders therefore ends with the empty view shown.
     */
    private fun onOrdersReceived(orderList: List<OrderListItemModel>) {
        nextPageAlreadyLoading = false
        if (orderList.isEmpty()) {
            orderListAdapter.setNoMoreItems()
        }
        updateListAdapter(orderList)
        showOrHideEmptyView()
    }

    private fun updateListAdapter(orderListItemModels: List<OrderListItemModel>) {
        orderListAdapter.setData(orderListItemModels)
    }

    /**
     * Groups the order numbers by restaurant id so one ratings request covers the whole page.
     * Orders with no restaurant share one bucket. For orders A and B at restaurant r1 and C at r2,
     * the map is r1 to [A, B] and r2 to [C].
     */
    private fun enrichOrderWithRatings(dataList: List<OrderListData>): Single<List<OrderListItemModel>> {
        val orderNumberListPerRestaurant = mutableMapOf<String, MutableCollection<String>>()
        dataList.forEach {
            val key = it.restaurant?.id ?: ""
            orderNumberListPerRestaurant.getOrPut(key) { mutableListOf() }
                    .add(it.order.number)
        }
        return getRatableOrders(RatingRequest(orderNumberListPerRestaurant))
                .map { processRatingsResult(dataList, it) }
    }

    /**
     * Every order is mapped, rated or not. Only orders that the result reports as existing get a
     * review id and rating rows; the others keep what the mapper produced.
     */
    private fun processRatingsResult(dataList: List<OrderListData>, ratingsResult: RatingsResult): List<OrderListItemModel> {
        val orderListItemModels = listItemModelMapper.from(dataList)
        return orderListItemModels.map { orderModel ->

            //setting if the order was reviewed
            val orderNumber = orderModel.orderNumber
            if (ratingsResult.exists(orderNumber)) {
                orderModel.reviewId = ratingsResult.getReviewId(orderNumber)
                orderModel.ratingListItemModels = orderRatings(orderNumber, ratingsResult)
            }
            orderModel
        }.toList()
    }

    private fun orderRatings(orderNumber: String, ratingResult: RatingsResult): List<OrderListItemModel.RatingListItemModel> {
        // Each rating becomes a row named after its type, and the name is null when the rating has
        // no type.
        return ratingResult.getRatings(orderNumber).map { OrderListItemModel.RatingListItemModel(it.type?.name, it.rating) }
    }

    /**
     * Clearing the disposables drops any page in flight, and its callbacks then never run. The
     * flag is reset here so that a later attach does not find it stuck at true and never load
     * again.
     */
    override fun onDetachedFromWindow() {
        disposables.clear()
        nextPageAlreadyLoading = false
    }

    override fun onRequestNextPage() {
        // This can be called many times during one scroll; the guard in getNextPage absorbs the
        // repeats.
        getNextPage()
    }

    override fun onOrderNowButtonClicked() {
        view.goToCategoryDashboard()
    }

    override fun onLoginButtonClicked() {
        view.goToLoginScreen()
    }
}
