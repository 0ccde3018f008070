/*
 * Drives the dish details screen. bind loads the restaurant by id, pairs it with the menu item
 * design variant and finds the dish, then fills the view with either a size picker or the dish
 * details, selections, comment, quantity and price. One mutable OrderItem, held in the container
 * as currentItemState, is the working state: quantity taps, choices and size changes update it and
 * recompute the price, and the view's comment and selected extras are written into it only when
 * the item is finalized. Adding to cart reads the local order, then creates a new order, adds to
 * or edits the existing one for this restaurant, or warns before replacing a cart from another
 * restaurant. bind must run before the other calls, and unbind releases all subscriptions.
 */
package com.taltedex.acid.presentation.screens.dishdetails

import com.taltedex.acid.domain.models.restaurant.Closed
import com.taltedex.acid.domain.models.restaurant.PreorderDayAfterTomorrow
import com.taltedex.acid.domain.models.restaurant.getAvailability
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign
import com.taltedex.acid.domain.usecases.abtests.MenuItemDesign
import com.taltedex.acid.domain.usecases.features.IsMcDonaldsAllergensFeatureEnabled
import com.taltedex.acid.domain.usecases.order.AddItemToOrder
import com.taltedex.acid.domain.usecases.order.CreateOrder
import com.taltedex.acid.domain.usecases.order.DeleteOrder
import com.taltedex.acid.domain.usecases.order.EditItemInOrder
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.order.LocalOrder
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.order.OrderItem
import com.taltedex.redpill.model.restaurant.Choice
import com.taltedex.redpill.model.restaurant.Extra
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

/**
 * Every Rx subscription except the comment stream is collected in the shared disposables
 * container.
 */
class DishDetailsPresenter @Inject constructor(
        private val view: DishDetails.View,
        private val getRestaurantById: GetRestaurantById,
        private val getCurrentOrder: GetCurrentOrderUseCase,
        private val isMcDonaldsAllergensFeatureEnabled: IsMcDonaldsAllergensFeatureEnabled,
        val getMenuItemDesign: GetMenuItemDesign,
        private val createOrder: CreateOrder,
        private val addItemToOrder: AddItemToOrder,
        private val editItemInOrder: EditItemInOrder,
        private val deleteOrder: DeleteOrder,
        private val marketingTracker: MarketingTracker,
        private val disposables: Disposables,
        private val transformer: ThreadTransformer) : DishDetails.Presenter {

    /**
     * Kept apart from disposables so unbind can dispose and null it on its own.
     */
    private var commentSubscription: Disposable? = null
    /**
     * Null until the restaurant load succeeds. Methods that read it through ?. do nothing before
     * then, but onClearCartForNewOrderClicked throws and trackItemClick uses !!.
     */
    private var container: DishDetails.Container? = null
    /**
     * Set in bind. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var restaurantId: String
    private lateinit var restaurantItemId: String
    /**
     * Holds the latest text from the view's comment stream and starts empty.
     */
    private var currentComment = ""

    /**
     * Returns null before the load. Otherwise it writes the comment and extras into the stored
     * item and returns that same instance.
     */
    override fun currentItemState() = container?.currentItemState?.applyUserChanges()

    /**
     * apply mutates the receiver, so the container's item also gets the comment and extras.
     */
    private fun OrderItem.applyUserChanges() = apply {
        comments = currentComment
        extras = view.selectedOptions()
    }

    /**
     * The ids are stored before the load starts because asContainer reads restaurantItemId inside
     * the stream. restoredItemState becomes the initial currentItemState.
     */
    override fun bind(restaurantId: String, restaurantItemId: String, restoredItemState: OrderItem?) {
        marketingTracker.trackScreenView("restaurant_menu_item", "product_details")
        this.restaurantId = restaurantId
        this.restaurantItemId = restaurantItemId
        observeCommentChanges()
        // The design is requested only after the restaurant arrives. A failure in either call, or
        // the exception asContainer throws for a missing dish, ends in the error branch.
        disposables += getRestaurantById(restaurantId)
                .flatMap { restaurant ->
                    getMenuItemDesign().map { menuItemDesign ->
                        asContainer(restaurant, menuItemDesign, restoredItemState)
                    }
                }
                .compose(transformer.applySingleSchedulers())
                .subscribe(::onRestaurantFetched) { e ->
                    Timber.e(e, "Unable to load restaurant info")
                    // A failed load shows an error and closes the screen, so the presenter never
                    // runs with a null container after a failed bind.
                    view.showLoadingError()
                    view.closeScreen()
                }
    }

    /**
     * A dish with sizes shows only the size picker here, and rendering waits for
     * onDishSizeSelected. A dish without sizes is rendered at once.
     */
    private fun onRestaurantFetched(container: DishDetails.Container) {
        this.container = container
        logInfo(container)
        if (!container.restaurant.canCommentOnDishes()) {
            view.hideComments()
        }
        if (container.restaurantItem.sizes.isNotEmpty()) {
            // Passes the restored item's id so the view can preselect the matching size.
            view.displaySizes(container.restaurantItem, container.currentItemState?.id)
        } else {
            displayLmivButton(container.restaurant)
            renderToView(container.restaurantItem, container.menuItemDesign)
        }
        // Runs in both branches, so a closed restaurant changes the button even before a size is
        // chosen.
        if (isRestaurantClosedOrUnreachable()) {
            view.updateAddToCartButtonForClosedRestaurants()
        }
    }

    /**
     * A Closed or PreorderDayAfterTomorrow availability returns true. Any other availability, or a
     * null container, returns false.
     */
    private fun isRestaurantClosedOrUnreachable(): Boolean {
        val availability = container?.restaurant?.getAvailability()
        return (availability == Closed || availability == PreorderDayAfterTomorrow)
    }

    private fun observeCommentChanges() {
        // Subscribed without the thread transformer. Each change overwrites currentComment, and an
        // error only logs.
        commentSubscription = view.commentChanges().subscribe(
                { currentComment = it.toString() },
                { Timber.d(it, "Unable to read comment") }
        )
    }

    /**
     * Throws IllegalStateException when the menu lacks the dish. Inside bind's map this becomes
     * the stream's error.
     */
    internal fun asContainer(
            restaurant: Restaurant,
            menuItemDesign: MenuItemDesign,
            originalItemState: OrderItem?
    ): DishDetails.Container {
        return restaurant.menu.findRestaurantItem(restaurantItemId)
                ?.let { DishDetails.Container(restaurant, it, menuItemDesign, originalItemState) }
                ?: throw IllegalStateException("Cannot find item $restaurantItemId in restaurant $restaurantId")
    }

    /**
     * Tracks the item view and logs the restaurant, section and dish names with their ids.
     */
    private fun logInfo(container: DishDetails.Container) {
        marketingTracker.trackViewItem(container.restaurant, container.restaurantItem)
        Timber.i("Restaurant: ${container.restaurant.name} [${container.restaurant.id}]")
        Timber.i("Section: ${container.getSectionName()}")
        Timber.i("Dish: ${container.restaurantItem.name} [${container.restaurantItem.id}]")
    }

    /**
     * Null when the menu or the section containing the dish is missing.
     */
    private fun DishDetails.Container.getSectionName() =
            restaurant.menu?.getSectionByRestaurantItemId(restaurantItem.id)?.name

    /**
     * Restaurants with this tag take the feature-flag path. All other restaurants get the detailed
     * information button directly.
     */
    private fun displayLmivButton(restaurant: Restaurant) {
        if (restaurant.tags.contains("is_mcdonalds_restaurant")) {
            retrieveMcDonaldsAllergensFeatureFlag()
        } else {
            view.displayDetailedProductInformationButton()
        }
    }

    /**
     * If reading the flag fails, only a warning is logged, and neither the allergens nor the
     * information button is shown.
     */
    private fun retrieveMcDonaldsAllergensFeatureFlag() {
        disposables += isMcDonaldsAllergensFeatureEnabled()
                .compose(transformer.applySingleSchedulers())
                .subscribe(
                        { isMcDonaldsFlagOn -> displayLmivInfo(isMcDonaldsFlagOn) },
                        { e -> Timber.w(e, "Unable to read McDonald's feature flag") }
                )
    }

    private fun displayLmivInfo(isMcDonaldsFlagOn: Boolean) {
        if (isMcDonaldsFlagOn) view.showMcDonaldsAllergens()
        else view.displayDetailedProductInformationButton()
    }

    /**
     * A design value other than OLD or NEW shows no item details, but selections, mutable data and
     * button clicks are still set up.
     */
    private fun renderToView(item: RestaurantItem, withDesign: MenuItemDesign) {
        when (withDesign) {
            MenuItemDesign.OLD -> view.displayItemDetalis(item)
            MenuItemDesign.NEW -> view.displayItemDetalisInNewDesign(item)
            else -> {}
        }
        // Selections must be displayed before displayMutableData, because that step selects the
        // stored extras and prices from view.selectedOptions.
        displaySelections(item)
        displayMutableData(item)
        view.enableButtonClick()
    }

    private fun displaySelections(item: RestaurantItem) {
        // Selections without options are dropped. If any mandatory ones remain, the first is
        // expanded. Otherwise, optional mins of [0, 2, 1] expand index 1.
        val selections = item.selections.filter { it.options.isNotEmpty() }
        val mandatorySelections = selections.filter { it.isMandatory }
        val optionalSelections = selections.filter { !it.isMandatory }
        view.displayMandatorySelections(mandatorySelections)
        view.displayOptionalSelections(optionalSelections)

        if (mandatorySelections.isNotEmpty()) {
            view.expandMandatorySelection(0)
        } else {
            findIndexToExpand(optionalSelections)?.apply(view::expandOptionalSelection)
        }
    }

    /**
     * indexOfFirst gives -1 when no optional selection has min above 0, and takeIf turns that into
     * null, so nothing is expanded.
     */
    private fun findIndexToExpand(extras: List<Extra>) =
            extras.indexOfFirst { it.min > 0 }.takeIf { it >= 0 }

    private fun displayMutableData(item: RestaurantItem) {
        // Must run first, because it creates or refreshes the working item that every following
        // step reads.
        val currentItemState = item.asCurrentItemState()
        view.setItemComment(currentItemState.comments ?: "")
        displayQuantity(currentItemState)
        displaySelectedOptions(currentItemState)
        displayTotalPrice(currentItemState)
        toggleAddToCartButton()
    }

    /**
     * Reuses the existing state (restored, or from a previous size) so quantity, comment and
     * extras survive a size change, while id, name, price and tags come from this dish. A fresh
     * item starts at quantity 1.
     */
    private fun RestaurantItem.asCurrentItemState(): OrderItem {
        val currentItemState = container?.currentItemState ?: OrderItem().apply { quantity = MIN_QUANTITY }
        currentItemState.copyFrom(this)
        container?.currentItemState = currentItemState
        return currentItemState
    }

    private fun OrderItem.copyFrom(item: RestaurantItem) {
        id = item.id
        name = item.name
        // Only a dish with a parent, such as a size variant, carries a size name.
        sizeName = if (item.hasParent()) item.sizeDescription else null
        description = item.description
        price = item.price
        tags = item.tags
    }

    private fun displayQuantity(orderItem: OrderItem) {
        // Clamps the quantity up to 1. For example, quantity 1 decreased gives 0, which is reset
        // to 1, and the decrease button stays disabled.
        if (orderItem.quantity <= MIN_QUANTITY) {
            orderItem.quantity = MIN_QUANTITY
            view.disableDecreaseQuantityButton()
        } else {
            view.enableDecreaseQuantityButton()
        }
        view.setItemQuantity(orderItem.quantity)
    }

    private fun displaySelectedOptions(orderItem: OrderItem) {
        orderItem.extras?.takeIf { it.isNotEmpty() }?.let { view.select(it) }
    }

    private fun displayTotalPrice(orderItem: OrderItem) {
        // Uses the extras currently selected in the view, not the item's stored extras. Price 8.0
        // with extras 1.5 and 0.5 at quantity 3 gives (8.0 + 2.0) × 3 = 30.0.
        val extrasPrice = view.selectedOptions().fold(0.0, { total, item -> total + item.price })
        view.setTotalPrice((orderItem.price + extrasPrice) * orderItem.quantity)
    }

    private fun toggleAddToCartButton() {
        // Unfulfilled selections disable the button whatever the restaurant's availability.
        if (view.areSelectionsFulfilled()) updateAddToCartButtonState() else view.disableAddToCartButton()
    }

    private fun updateAddToCartButtonState() {
        if (isRestaurantClosedOrUnreachable()) {
            view.updateAddToCartButtonForClosedRestaurants()
        } else {
            view.enableAddToCartButton()
        }
    }

    /**
     * Clears pending loads and order calls, then disposes the comment stream and nulls it so a
     * later bind subscribes again.
     */
    override fun unbind() {
        disposables.clear()
        commentSubscription?.dispose()
        commentSubscription = null
    }

    override fun onDetailedProductInformationClicked() {
        view.goToDetailedProductInformation(restaurantId, restaurantItemId)
    }

    /**
     * The event's content is not read. Button state and price are recomputed from the view's
     * current selections.
     */
    override fun onChoice(event: Choice) {
        toggleAddToCartButton()
        container?.currentItemState?.let { displayTotalPrice(it) }
    }

    override fun onDishSizeSelected(restaurantItem: RestaurantItem) {
        // Does nothing while container is null. Otherwise it re-renders with the chosen size,
        // keeping the working item through asCurrentItemState.
        container = container?.copy(restaurantItem = restaurantItem)
        container?.apply { renderToView(restaurantItem, menuItemDesign) }
    }

    override fun onIncreaseQuantity() {
        updateQuantityBy(AMOUNT_TO_INCREASE)
    }

    /**
     * The quantity may briefly drop to 0 before displayQuantity clamps it back to 1.
     */
    private fun updateQuantityBy(amount: Int) {
        container?.currentItemState?.apply {
            quantity = quantity.plus(amount)
            displayQuantity(this)
            displayTotalPrice(this)
        }
    }

    override fun onDecreaseQuantity() {
        updateQuantityBy(AMOUNT_TO_DECREASE)
    }

    override fun onAddItemToCartClicked() {
        container?.apply {
            // The button stays disabled while the save runs. handleError, onCancelClearCartClicked
            // or a closed screen ends that state.
            view.disableAddToCartButton()
            view.dismissKeyboard()

            if (view.areSelectionsFulfilled()) {
                saveItemToOrder(this)
            } else {
                view.scrollToExtras()
                view.showMandatoryExtrasNotSelectedWarning()
            }
        } ?: view.showGeneralError()
    }

    private fun saveItemToOrder(data: DishDetails.Container) {
        disposables += getCurrentOrder()
                .compose(transformer.applySingleSchedulers())
                .subscribe({ onOrderFetched(it, data) }) { handleError(it) }
    }

    private fun onOrderFetched(
            localOrder: LocalOrder, data: DishDetails.Container) {
        // A cart from another restaurant only raises the warning. The user then confirms through
        // onClearCartForNewOrderClicked or cancels through onCancelClearCartClicked.
        when (localOrder) {
            is LocalOrder.NotFound -> createOrder(data)
            is LocalOrder.Found ->
                if (localOrder.order.restaurantId == data.restaurant.id) {
                    updateOrder(localOrder.order, data)
                } else {
                    view.showOverwritingCartWarning()
                }
            else -> view.showOverwritingCartWarning()
        }
    }

    /**
     * e is null for failures reported as results rather than errors. The cause is wrapped so the
     * log records the order update.
     */
    private fun handleError(e: Throwable? = null) {
        Timber.w(OrderUpdateException(e), "Failed updating the order")
        updateAddToCartButtonState()
        view.showGenericErrorMessage()
    }

    private fun createOrder(data: DishDetails.Container) {
        // Creates an order, adds the finalized item, and deletes the new order when the add
        // reports ItemInvalid, then passes the result on to handle.
        disposables += createOrder(data.restaurant.id)
                .flatMap { order -> addItem(order, data.getFinalizedOrderItem()) }
                .flatMap(::deleteOrderIfFailure)
                .compose(transformer.applySingleSchedulers())
                .subscribe(::handle, ::handleError)
    }

    /**
     * Throws when no working item exists. Inside the createOrder chain, this becomes an error
     * routed to handleError.
     */
    private fun DishDetails.Container.getFinalizedOrderItem() =
            currentItemState?.applyUserChanges() ?: throw IllegalStateException("Current item state has not been " +
                    "set when updating order")

    private fun addItem(order: Order, orderItem: OrderItem) =
            addItemToOrder(order, orderItem).doOnSuccess { trackItemClick(orderItem, it) }

    /**
     * The container is non-null here because every save starts from it.
     */
    private fun trackItemClick(orderItem: OrderItem, addItemResult: AddItemToOrder.Result) {
        marketingTracker.trackAddItemToCart(
                container!!.restaurant, orderItem, container!!.restaurantItem, container!!.getSectionName(),
                addItemResult.errorCodes())
    }

    /**
     * Only an ItemInvalid result carries error codes, taken from the order's validity. Every other
     * result gives an empty list.
     */
    private fun AddItemToOrder.Result.errorCodes() =
            if (this is AddItemToOrder.Result.ItemInvalid) order.validity?.errors?.items ?: emptyList() else emptyList()

    private fun deleteOrderIfFailure(result: AddItemToOrder.Result) =
            when (result) {
                is AddItemToOrder.Result.ItemInvalid -> deleteOrder().andThen(Single.just(result))
                else -> Single.just(result)
            }

    /**
     * An invalid item restores the button and shows a generic error, a deleted item shows its own
     * error, and any other result closes the screen.
     */
    private fun handle(result: AddItemToOrder.Result) {
        when (result) {
            is AddItemToOrder.Result.ItemInvalid -> handleError()
            is AddItemToOrder.Result.ItemDeleted -> view.showItemDeletedError()
            else -> view.closeScreen()
        }
    }

    private fun updateOrder(order: Order, data: DishDetails.Container) {
        // A non-null original item from the view means an existing cart line is being edited. The
        // return skips adding it as a new line.
        view.originalItemState()?.let { originalItemState ->
            editIn(data.getFinalizedOrderItem(), order, originalItemState)
            return
        }
        addTo(data.getFinalizedOrderItem(), order)
    }

    private fun editIn(orderItem: OrderItem, order: Order, original: OrderItem) {
        disposables += editItemInOrder(order, original, orderItem)
                .compose(transformer.applySingleSchedulers())
                .subscribe(::handle, ::handleError)
    }

    /**
     * Mirrors the add-result handling, treating a missing original line as a generic failure.
     */
    private fun handle(result: EditItemInOrder.Result) {
        when (result) {
            is EditItemInOrder.Result.ItemNotFound -> handleError()
            is EditItemInOrder.Result.ItemDeleted -> view.showItemDeletedError()
            else -> view.closeScreen()
        }
    }

    private fun addTo(orderItem: OrderItem, order: Order) {
        disposables += addItem(order, orderItem)
                .compose(transformer.applySingleSchedulers())
                .subscribe(::handle, ::handleError)
    }

    override fun onClearCartForNewOrderClicked() {
        // Throws if called before the restaurant has loaded. Otherwise it starts a new order for
        // this restaurant.
        createOrder(container ?: throw IllegalStateException("Container has not been set yet"))
    }

    override fun onCancelClearCartClicked() {
        // Re-enables the add button that onAddItemToCartClicked disabled, unless the restaurant is
        // closed.
        updateAddToCartButtonState()
    }

    private class OrderUpdateException(cause: Throwable?) : Exception(cause)


    /**
     * The quantity never settles below MIN_QUANTITY, and taps change it in steps of one.
     */
    companion object {
        private const val AMOUNT_TO_DECREASE = -1
        private const val AMOUNT_TO_INCREASE = 1
        private const val MIN_QUANTITY = 1
    }
}
