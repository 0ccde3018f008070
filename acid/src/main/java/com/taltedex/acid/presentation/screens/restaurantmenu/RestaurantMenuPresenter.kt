/*
 * Runs the restaurant menu screen. On bind it listens to view and adapter events, checks for a
 * local cart, and loads the restaurant together with packaged goods, menu design, item design and
 * the delivery-time flag in one zipped request. The restaurant is adjusted before display:
 * signature dishes are filtered and resized, and its favorite flag is looked up. A second request
 * then replaces the menu sections with parent sections before the view is filled. Every
 * subscription goes into the shared disposables, which unbind clears.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu

import com.taltedex.acid.domain.usecases.abtests.GetMenuDesignState
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign
import com.taltedex.acid.domain.usecases.abtests.MenuDesign
import com.taltedex.acid.domain.usecases.abtests.MenuItemDesign
import com.taltedex.acid.domain.usecases.cart.DoesLocalOrderExist
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled
import com.taltedex.acid.domain.usecases.favorites.IsRestaurantFavorited
import com.taltedex.acid.domain.usecases.favorites.UpdateFavoriteRestaurant
import com.taltedex.acid.domain.usecases.restaurants.GetParentSections
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantById
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.presentation.models.ParentSection
import com.taltedex.acid.presentation.models.listing.ListingContent
import com.taltedex.acid.presentation.screens.common.GetPackagedGoodsAsCards
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard
import com.taltedex.acid.presentation.screens.restaurantmenu.adapter.RestaurantMenuAdapter
import com.taltedex.acid.utils.reactivex.Disposables
import com.taltedex.acid.utils.reactivex.ThreadTransformer
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.restaurant.Menu
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.restaurant.RestaurantItem
import com.taltedex.redpill.model.restaurant.Section
import com.taltedex.redpill.model.restaurant.isSignatureDish
import com.taltedex.redpill.model.restaurant.isTopItem
import com.taltedex.redpill.model.restaurant.sectionOf
import com.taltedex.redpill.model.user.UserSession
import io.reactivex.Single
import io.reactivex.functions.Function5
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One scoped instance holds a single disposables container, so every subscription made by bind and
 * by the click handlers lives there until unbind clears it.
 */
@Singleton
internal class RestaurantMenuPresenter @Inject constructor(
    private val view: RestaurantMenu.View,
    private val adapter: RestaurantMenuAdapter,
    private val doesLocalOrderExist: DoesLocalOrderExist,
    private val getRestaurant: GetRestaurantById,
    private val getParentSections: GetParentSections,
    private val isEstimatedDeliveryTimeEnabled: IsEstimatedDeliveryTimeEnabled,
    private val getUserSession: GetUserSession,
    private val getMenuItemDesign: GetMenuItemDesign,
    private val isRestaurantFavorited: IsRestaurantFavorited,
    private val updateFavoriteRestaurant: UpdateFavoriteRestaurant,
    private val getPackagedGoodsAsCards: GetPackagedGoodsAsCards,
    private val getMenuDesignState: GetMenuDesignState,
    private val disposables: Disposables,
    private val threadTransformer: ThreadTransformer,
    private val marketingTracker: MarketingTracker
) : RestaurantMenu.Presenter {

    override fun bind(restaurantId: String, listingContent: ListingContent) {
        // Each event stream is routed to the handle overload matching its event type.
        disposables += view.events().subscribe { handle(it) }
        disposables += adapter.events().subscribe { handle(it) }
        // The mini cart is inflated only when a local order exists; a failed check is only logged
        // and the screen keeps loading.
        disposables += doesLocalOrderExist()
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(
                { hasCart -> if (hasCart) view.inflateMiniCartView() },
                { error -> Timber.w(error, "Error occurred when retrieving cart") }
            )
        // Loading starts only after both event streams are subscribed, so clicks that arrive once
        // content is shown reach a handler.
        fetchRestaurant(restaurantId, listingContent)
        marketingTracker.trackScreenView("restaurant_menu", "shop_details")
    }

    /**
     * Clearing disposes in-flight loads as well, so their success or error callbacks no longer
     * reach the view.
     */
    override fun unbind() = disposables.clear()

    private fun handle(event: RestaurantMenuAdapter.Event) = when (event) {
        is RestaurantMenuAdapter.Event.OnRestaurantSectionClicked -> onRestaurantSectionClicked(event.restaurant, event.section)
        is RestaurantMenuAdapter.Event.OnReviewsClicked -> onRatingViewClicked(event.restaurant)
        is RestaurantMenuAdapter.Event.OnMenuItemSelected -> onMenuItemSelected(event.restaurant, event.item)
    }

    private fun handle(event: RestaurantMenu.Event) = when (event) {
        is RestaurantMenu.Event.InfoClicked -> infoClicked(event.restaurant)
        is RestaurantMenu.Event.FavoriteClicked -> onFavouriteClicked(event.restaurant)
    }

    private fun infoClicked(restaurant: Restaurant) {
        marketingTracker.trackRestaurantInfoClicked(restaurant)
        view.goToRestaurantInfoScreen(restaurant)
    }

    private fun fetchRestaurant(restaurantId: String, listingContent: ListingContent) {
        // Success triggers a second request in displayParentSections, and the loading view is
        // hidden right away, before those sections arrive; any failure in the zipped load shows
        // the menu error and leaves the screen.
        disposables += fetchRestaurantMenuState(restaurantId, listingContent)
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(
                { data ->
                    displayParentSections(data)
                    view.hideLoadingView()
                    marketingTracker.trackEnteredRestaurant(data.restaurant)
                },
                {
                    view.showUnableToDisplayMenuError()
                    view.goBack()
                }
            )
    }

    private fun onRatingViewClicked(restaurant: Restaurant) {
        marketingTracker.trackRestaurantRatingClicked(restaurant)
        view.goToRestaurantRatingScreen(restaurant)
    }

    /**
     * The zip emits only after all five sources succeed, and the first failure fails the whole
     * load; listingContent is passed through unchanged into the data.
     */
    private fun fetchRestaurantMenuState(restaurantId: String, listingContent: ListingContent): Single<RestaurantMenu.Data> =
        Single.zip(
            getRestaurant(restaurantId).flatMap(::processRestaurant),
            getPackagedGoodsAsCards(),
            getMenuDesignState(),
            getMenuItemDesign(),
            isEstimatedDeliveryTimeEnabled(),
            Function5<Restaurant, List<PackagedGoodCard>, MenuDesign, MenuItemDesign, Boolean, RestaurantMenu.Data> { restaurant, packagedGoods, menuDesign, menuItemDesign, isETDTEnabled ->
                RestaurantMenu.Data(
                    restaurant,
                    packagedGoods,
                    listingContent,
                    menuDesign,
                    menuItemDesign,
                    isETDTEnabled
                )
            }
        )

    /**
     * A null restaurant and a restaurant with a null menu both become the same error, which the
     * fetch turns into the menu error and going back; otherwise the menu is modified in place
     * before the favorite lookup.
     */
    private fun processRestaurant(restaurant: Restaurant?): Single<Restaurant> = when {
        restaurant?.menu == null -> Single.error(IllegalStateException("Missing restaurant"))
        else -> restaurant.menu.let {
            processSignatureDishes(it)
            enrichesRestaurantWithFavorite(restaurant)
        }
    }

    // Drops signature dishes whose picture starts with "https://static" and requests resized pictures for the rest.
    private fun processSignatureDishes(menu: Menu) {
        val signatureDishes = menu.signatureDishes.filter { !it.pic.startsWith("https://static") }
        menu.signatureDishes = signatureDishes.map { overrideImageSize(it, 500, 500) }
    }

    private fun overrideImageSize(signatureDish: RestaurantItem, width: Int, height: Int): RestaurantItem {
        // Splitting always yields at least one part, so the rewrite always runs: everything after
        // the first '?' is replaced, e.g. "a.jpg?w=10&h=5" becomes "a.jpg?width=500&height=500",
        // and "a.jpg" gets the query appended; the item is mutated and returned as the same
        // instance.
        signatureDish.pic.split("?").firstOrNull()?.let {
            signatureDish.pic = "$it?width=$width&height=$height"
        }
        return signatureDish
    }

    private fun updateFavouriteIcon(restaurant: Restaurant) {
        if (restaurant.isFavorite) {
            view.showFavouritedRestaurantIcon()
        } else {
            view.showNotFavouritedRestaurantIcon()
        }
    }

    private fun displayParentSections(data: RestaurantMenu.Data) {
        // The parent sections overwrite menu.sections on the restaurant held in data, so the list,
        // contents and favorite icon are all drawn from the regrouped menu; a failure here is
        // handled like a failed load.
        disposables += getParentSections(data.restaurant.menu)
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(
                { parentSections ->
                    data.restaurant.menu.sections = parentSections
                    view.updateList(data.restaurant, data.listingContent)
                    view.updateContents(data)
                    updateFavouriteIcon(data.restaurant)
                }, {
                    view.showUnableToDisplayMenuError()
                    view.goBack()
                }
            )
    }

    /**
     * The looked-up flag is written onto the same restaurant instance, which is what the zip
     * receives.
     */
    private fun enrichesRestaurantWithFavorite(restaurant: Restaurant): Single<Restaurant> =
        isRestaurantFavorited(restaurant.id).map { restaurant.apply { isFavorite = it } }

    private fun onRestaurantSectionClicked(restaurant: Restaurant, section: Section) {
        // A missing menu is replaced by an empty Menu so the parent sections are still computed
        // before the clicked section is checked.
        disposables += getParentSections(restaurant.menu ?: Menu())
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe({ sections -> handleSectionList(restaurant, sections, section) }, this::handleGetParentSectionError)
    }

    private fun handleGetParentSectionError(throwable: Throwable) {
        Timber.w(throwable, "Error while evaluating parent sections; kinda awkward...")
        view.showCannotGoToSectionMessage()
    }

    private fun handleSectionList(restaurant: Restaurant, sections: List<ParentSection>, clickedSection: Section) =
        when {
            // Navigation happens only when the clicked section is among the freshly computed
            // parent sections; otherwise the user sees the cannot-go-to-section message.
            sections.contains(clickedSection) -> view.goToRestaurantSection(restaurant, clickedSection)
            else -> handleGetParentSectionError(IllegalStateException("The selected section is no longer valid"))
        }

    private fun onFavouriteClicked(restaurant: Restaurant) {
        disposables += getUserSession()
            .flatMap {
                // The flag is flipped before the login check, so updateFavoriteRestaurant receives
                // the requested new state. It is flipped back when the request fails.
                restaurant.apply { isFavorite = !isFavorite }
                // The revert is attached to the inner Single, so it runs both for the
                // not-logged-in error and for a failed update request.
                requestFavoriteIfLoggedIn(restaurant, it)
                    .doOnError { restaurant.apply { isFavorite = !isFavorite } }
            }
            .compose(threadTransformer.applySingleSchedulers())
            .subscribe(this::handleFavourite, this::handleFavouriteError)
    }

    /**
     * Tracking runs only for a logged-in session and happens when the update Single is built,
     * before its result is known.
     */
    private fun requestFavoriteIfLoggedIn(restaurant: Restaurant, userSession: UserSession): Single<Restaurant> =
        if (userSession.isLoggedIn) {
            marketingTracker.trackRestaurantFavouriteClicked(restaurant)
            updateFavoriteRestaurant(restaurant)
        } else {
            Single.error(UserNotLoggedInError())
        }

    /**
     * The confirmation and icon follow the flag on the restaurant emitted by the update request.
     */
    private fun handleFavourite(restaurant: Restaurant) {
        if (restaurant.isFavorite) {
            view.showAddFavouriteActionConfirmation()
            view.showFavouritedRestaurantIcon()
        } else {
            view.showRemoveFavouriteActionConfirmation()
            view.showNotFavouritedRestaurantIcon()
        }
    }

    private fun handleFavouriteError(error: Throwable) {
        // A not-logged-in error is an expected outcome, so only other errors are logged.
        val isUserNotLoggedInError = error is UserNotLoggedInError

        if (!isUserNotLoggedInError) {
            Timber.w(error, "error happens when try to favourite")
        }

        if (isUserNotLoggedInError) {
            showUserMustBeLoggedIn()
        } else {
            view.showFavouriteError()
        }
    }

    private fun showUserMustBeLoggedIn() {
        // Besides the login prompt, the icon is set to not favourited.
        view.showFavouriteMustBeLoggedIn()
        view.showNotFavouritedRestaurantIcon()
    }

    private fun onMenuItemSelected(restaurant: Restaurant, item: RestaurantItem) {
        // Navigation happens first; tracking follows only if the item belongs to a section, and
        // the signature-dish check comes first, so an item that is both a signature dish and a top
        // item is tracked only as a signature dish.
        view.goToDishDetails(item, restaurant)
        restaurant.sectionOf(item)?.let { section ->
            when {
                item.isSignatureDish(restaurant) -> marketingTracker.trackSignatureDishClick(restaurant, section, item)
                item.isTopItem(restaurant) -> marketingTracker.trackMostOrderedDishClick(restaurant, section, item)
            }
        }
    }
}
