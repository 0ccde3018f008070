/*
 * Runs the cart screen. On bind it loads the current order, its restaurant and the payback state,
 * and tries to attach a validated coupon before anything is shown. The resulting Cart.Container is
 * stored in containerHolder, and every click handler reads that shared state, so clicks do nothing
 * until the first load has finished. User actions (checkout, edit, delete, clear, go to menu) run
 * through use cases on RxJava chains. All subscriptions go into one Disposables that unbind
 * clears.
 */
package com.taltedex.acid.presentation.screens.cart

import com.taltedex.acid.domain.models.restaurant.PreorderToday
import com.taltedex.acid.domain.models.restaurant.PreorderTomorrow
import com.taltedex.acid.domain.models.restaurant.availability
import com.taltedex.acid.domain.payback.GetPaybackState
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.address.LocalAddress
import com.taltedex.acid.domain.usecases.cart.IsUnderMinimumOrderAllowed
import com.taltedex.acid.domain.usecases.category.GetAvailableCategories
import com.taltedex.acid.domain.usecases.coupons.GetLocalCoupon
import com.taltedex.acid.domain.usecases.coupons.ValidateCouponForOrder
import com.taltedex.acid.domain.usecases.order.DeleteOrder
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.order.RemoveItemFromOrder
import com.taltedex.acid.domain.usecases.order.UpdateOrder
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantListScreenCreator
import com.taltedex.acid.presentation.helpers.Holder
import com.taltedex.acid.presentation.helpers.PriceCalculator
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.common.coupon.IsCouponApplicable
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardScreen
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionScreen
import com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuScreen
import com.taltedex.acid.utils.orDefault
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderCoupon
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.RestaurantList
import flow.History
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class CartPresenter @Inject constructor(
    private val view: Cart.View,
    private val getCurrentOrder: GetCurrentOrderUseCase,
    private val getRestaurantById: GetRestaurantById,
    private val getUserSession: GetUserSession,
    private val updateOrder: UpdateOrder,
    private val deleteOrder: DeleteOrder,
    private val removeItemFromOrder: RemoveItemFromOrder,
    private val getLocalCoupon: GetLocalCoupon,
    private val validateCouponForOrder: ValidateCouponForOrder,
    private val getCurrentAddress: GetCurrentAddress,
    private val getAvailableCategories: GetAvailableCategories,
    private val isUnderMinimumOrderAllowed: IsUnderMinimumOrderAllowed,
    private val getPaybackState: GetPaybackState,
    private val isCouponApplicable: IsCouponApplicable,
    private val transformer: ThreadTransformer,
    private val disposables: Disposables,
    private val screenCreator: RestaurantListScreenCreator,
    private val marketingTracker: MarketingTracker,
    private val containerHolder: Holder<Cart.Container>,
    private val priceCalculator: PriceCalculator
) : Cart.Presenter {

    override fun bind() {
        // Navigation stays disabled until onDataRetrieved has stored a container, so clicks made
        // during loading cannot find an empty holder.
        view.disableNavigationButtons()

        marketingTracker.trackScreenView("cart", "cart")

        disposables += getOrderAndRestaurant()
            .compose(transformer.applySingleSchedulers())
            .subscribe({ onDataRetrieved(it) }) { e ->
                Timber.d(e, "Failed to retrieve order and restaurant")
                // Any failure in the chain leaves the screen, including the "No order found" error
                // raised when there is no local order.
                view.goBack()
            }
    }

    private fun getOrderAndRestaurant(): Single<Cart.Container> {
        // The steps run in sequence: the order, then its restaurant, then the payback state, then
        // the coupon step. The container is emitted only after all of them succeed.
        return getCurrentOrder.invoke()
            .flatMap { localOrder ->
                if (localOrder is LocalOrder.Found) {
                    getRestaurantById.invoke(localOrder.order.restaurantId)
                        .flatMap { restaurant ->
                            getPaybackState.invoke()
                                .flatMap { applyCouponIfPossible(restaurant, localOrder.order, it) }
                        }
                } else {
                    Single.error(IllegalStateException("No order found"))
                }
            }
    }

    private fun onDataRetrieved(data: Cart.Container) {
        // The container is stored before the buttons are enabled, because the click handlers read
        // it through doWhenCartDataExists.
        containerHolder.set(data)

        marketingTracker.trackDisplayCart(data.restaurant, data.order)

        setGoToMenuButtonVisibility(data.restaurant.id)

        view.enableNavigationButtons()

        display(data)

        // Only the PreorderToday and PreorderTomorrow availabilities change the checkout button
        // text. Any other availability leaves the default text.
        if (isRestaurantPreOrderOnly(data)) {
            view.updateGoToCheckoutButtonText()
        }
    }

    private fun isRestaurantPreOrderOnly(data: Cart.Container): Boolean {
        val availability = data.restaurant.availability
        return availability is PreorderToday || availability is PreorderTomorrow
    }

    private fun display(data: Cart.Container) {
        // A restaurant with a null name is still stored in the holder, but nothing is rendered for
        // it.
        if (data.restaurant.name != null) {
            view.display(data)
        }
    }

    // Hides the menu button when the restaurant's menu is already in the back stack
    private fun setGoToMenuButtonVisibility(restaurantId: String) {
        val containsId = view.getHistory().any {
            when (it) {
                is RestaurantMenuScreen -> restaurantId == it.restaurantId
                is MenuSectionScreen -> restaurantId == it.restaurantId
                else -> false
            }
        }

        if (containsId)
            view.hideGoToMenuButton()
    }

    private fun applyCouponIfPossible(restaurant: Restaurant, order: Order, paybackState: PaybackState): Single<Cart.Container> {
        // The non-short-circuit `and` evaluates both checks. A coupon is tried only when the
        // order's payment method is online or unset and the restaurant offers at least one online
        // method. For example, an order with no payment method at a restaurant with one online
        // method takes the coupon path.
        return if (canApplyCoupon(order) and supportsOnlinePayment(restaurant))
            extractCouponCode(order)
                .flatMap { validateCoupon(it) }
                .flatMap {
                    // A coupon that validates but is not applicable to this restaurant and order
                    // is dropped. The container then carries a null coupon and the order is not
                    // touched.
                    if (isCouponApplicable.invoke(it, restaurant, order))
                        updateOrder(order, it, restaurant, paybackState)
                    else
                        Single.just(Cart.Container(order, restaurant, paybackState, null))
                }
        else
            Single.just(Cart.Container(order, restaurant, paybackState, null))
    }

    private fun nonExistingCoupon(): Coupon {
        // A placeholder coupon whose validityCode is DOES_NOT_EXIST. It lets a blank code go
        // through the same applicability check as a real coupon, without any network call.
        return Coupon().apply { validityCode = Coupon.ErrorCode.DOES_NOT_EXIST.value }
    }

    private fun updateOrder(order: Order, coupon: Coupon, restaurant: Restaurant, paybackState: PaybackState): Single<Cart.Container> {
        // This mutates the order passed in, so the container emitted below holds the same order
        // with the coupon code set. The value returned by updateOrder.invoke is ignored; only its
        // success matters.
        order.coupon = OrderCoupon().apply { this.code = coupon.id }
        return updateOrder.invoke(order)
            .map { Cart.Container(order, restaurant, paybackState, coupon) }
    }

    private fun validateCoupon(couponCode: String): Single<Coupon> {
        // A blank code is resolved locally. Otherwise the session is fetched, and its email and
        // phone go through orDefault before the code is validated for the order.
        return if (couponCode.isBlank())
            Single.just(nonExistingCoupon())
        else
            getUserSession.invoke()
                .flatMap { validateCouponForOrder.invoke(couponCode, it.email.orDefault(""), it.phone.orDefault("")) }
    }

    private fun canApplyCoupon(order: Order): Boolean {
        // If the order has no payment method yet, it is treated as online so that a coupon can
        // still be applied.
        return order.paymentMethod?.isOnline ?: true
    }

    private fun supportsOnlinePayment(restaurant: Restaurant) =
        restaurant.paymentMethods.any { it.isOnline }

    private fun extractCouponCode(order: Order): Single<String> {
        // A voucher already on the order takes priority over any locally stored coupon code.
        return if (order.hasVoucher())
            Single.just(order.coupon.code)
        else
            getLocalCoupon.invoke()
    }

    override fun unbind() {
        // Clearing the disposables cancels any load or action still pending. containerHolder keeps
        // its last value.
        disposables.clear()
    }

    override fun onGoToCheckoutClicked(bypassMovCheck: Boolean) {
        doWhenCartDataExists {
            // A positive difference means the order is below the restaurant's minimum. A value of
            // zero or less means the minimum is met.
            val minOrderPriceDifference = priceCalculator.minimumOrderDifference(it.order, it.restaurant)

            // For example, a difference of 2.5 with bypassMovCheck false triggers the
            // minimum-order check. With bypassMovCheck true, or a difference of 0 or -1, checkout
            // starts right away and receives the difference.
            if (bypassMovCheck || !(minOrderPriceDifference > 0)) {
                marketingTracker.trackCheckoutStart(it.order, it.restaurant)
                view.goToCheckout(minOrderPriceDifference)
            } else {
                // Checkout is not started on this path. The user gets either a confirmation dialog
                // or a refusal message.
                checkIfUnderMinimumOrderIsAllowed(minOrderPriceDifference)
            }
        }
    }

    private inline fun doWhenCartDataExists(action: (Cart.Container) -> Unit) {
        // If no data is loaded yet, the action is silently skipped.
        containerHolder.get()?.let(action)
    }

    private fun checkIfUnderMinimumOrderIsAllowed(difference: Double) {
        disposables += isUnderMinimumOrderAllowed.invoke()
            .compose(transformer.applySingleSchedulers())
            .subscribe({ showMessage(it, difference) }) { e ->
                Timber.d(e, "Failed to check if under minimum order is allowed")
                // A failed lookup is handled the same way as "not allowed", so a user below the
                // minimum is never let through by an error.
                view.showMovNotReachedMessage()
            }
    }

    private fun showMessage(isAllowed: Boolean, difference: Double) {
        if (isAllowed) {
            view.showConfirmProceedWithoutExceedingMovDialog(difference)
        } else {
            view.showMovNotReachedMessage()
        }
    }

    override fun onGoToRestaurantMenuClicked() {
        doWhenCartDataExists {
            // The captured container supplies the restaurant. The new categories and address only
            // build the back stack placed under the menu screen.
            disposables += getAvailableCategories()
                .compose(transformer.applySingleSchedulers())
                .subscribe({ data ->
                    val restaurant = it.restaurant
                    val history = generateHistory(data)
                    view.goToRestaurantMenu(restaurant, history)
                }) {
                    // Failures are only logged. The user stays on the cart with no message.
                    Timber.d("Unable to navigate to screen")
                }
        }
    }

    private fun getAvailableCategories(): Single<DataSet> {
        return getCurrentAddress.invoke()
            .flatMap { localAddress ->
                if (localAddress is LocalAddress.Found) {
                    getAvailableCategories.invoke(localAddress.address.latitude, localAddress.address.longitude)
                        .map {
                            DataSet(it.restaurantList.getNonEmptyCategoriesList(), it.restaurantList, localAddress.address)
                        }
                } else {
                    Single.error(IllegalStateException("No address found"))
                }
            }
    }

    /**
     * Only categories that pass getNonEmptyCategoriesList are kept, together with the full
     * restaurant list and the address they were fetched for.
     */
    private data class DataSet(val categories: List<Category>, val restaurants: RestaurantList, val address: Address)

    private fun generateHistory(dataSet: DataSet): History.Builder {
        /**
         * The resulting stack is the category dashboard with the restaurant list on top of it,
         * with the "all-restaurants" category preselected. The menu screen itself is added by
         * view.goToRestaurantMenu.
         */
        val builder = History.emptyBuilder()
            .push(CategoryDashboardScreen.getInstance())
        val categories: List<ListingContent> =
            screenCreator.generateAllAvailableCategories(dataSet.address.latitude, dataSet.address.longitude, dataSet.categories)
        val preSelectedCategory = screenCreator.getPreSelectedCategory(categories, "all-restaurants")
        builder.push(screenCreator.get(dataSet.restaurants, preSelectedCategory, categories, null))
        return builder
    }

    override fun onClearCartClicked() {
        // The removal is tracked with a null item, meaning the whole cart. It is tracked before
        // the delete, so it is recorded even if the delete fails.
        containerHolder.get()?.let { marketingTracker.trackRemoveItemFromCart(it.restaurant, null) }

        disposables += deleteOrder.invoke()
            .compose(transformer.applyCompletableSchedulers())
            .subscribe({
                // The screen closes only after the order is deleted. On error the cart stays open
                // and the error is only logged.
                view.goBack()
            }) {
                Timber.d(it, "Error when deleting cart")
            }
    }

    override fun onDeleteItemClicked(item: OrderItem) {
        containerHolder.get()?.let {
            removeItem(it, item)
        }
    }

    override fun onEditItemClicked(item: OrderItem) {
        containerHolder.get()?.let {
            // Edit needs the menu's version of the item. If the id is not found in the loaded
            // menu, or the menu is null, the item-unavailable message is shown instead.
            findItem(it.restaurant, item.id)?.let { originalItem ->
                view.goToDishDetails(it.restaurant, originalItem, item)
            } ?: view.showItemNotAvailableMessage()
        }
    }

    private fun removeItem(container: Cart.Container, item: OrderItem) {
        // The container is captured at click time. If two removals overlap, each result is applied
        // to the container it started from.
        disposables += removeItemFromOrder.invoke(container.order.id, item)
            .compose(transformer.applySingleSchedulers())
            .subscribe({
                handleResult(it, container, item)
            }) {
                Timber.d(it, "Failed to get updated order")
            }
    }

    private fun handleResult(result: RemoveItemFromOrder.Result, data: Cart.Container, item: OrderItem) {
        // The removal is tracked for every result, including the ones that end with a message or
        // leave the screen.
        marketingTracker.trackRemoveItemFromCart(data.restaurant, item)

        if (result is RemoveItemFromOrder.Result.ItemRemoved) {
            // Only the order is replaced. The restaurant, payback state and coupon are copied
            // unchanged from the captured container.
            val updatedData = data.copy(order = result.order)
            containerHolder.set(updatedData)

            display(updatedData)
        } else if (result is RemoveItemFromOrder.Result.ItemDeleted) {
            view.showItemNotAvailableMessage()
        } else {
            // Any other result closes the cart.
            view.goBack()
        }
    }

    // Looks the item up among all menu items and their sizes
    private fun findItem(restaurant: Restaurant, itemID: String): RestaurantItem? {
        // `it.sizes + it` lists each item's sizes before the item itself. Because find returns the
        // first id match, a size sharing an id with its parent item would be returned instead of
        // the parent.
        return restaurant.menu?.sections?.flatMap { it.items }
            ?.flatMap { it.sizes + it }
            ?.find { it.id == itemID }
    }
}
