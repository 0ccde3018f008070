/*
 * Presenter for the category dashboard screen, driving a passive view from RxJava streams. It
 * reads the saved address, then fetches categories, go-to restaurants and the payback state
 * together and pushes the combined result to the view in one update. Alongside that it runs a
 * deep-linked coupon flow, reloads when a non-guest session appears, and routes user events from
 * the view. Every subscription is added to the shared composite, so unbind stops all loading and
 * event handling at once. First-load failures end in full-screen error views after a one-second
 * delay, while refresh failures only show snackbars.
 */
package com.taltedex.acid.presentation.screens.dashboard

import com.taltedex.acid.R
import com.taltedex.acid.data.model.Ordinal
import com.taltedex.acid.data.source.SessionChanged
import com.taltedex.acid.data.source.SessionUpdate
import com.taltedex.acid.domain.error.CouponNotFound
import com.taltedex.acid.domain.models.AvailableCategoryAndRestaurantList
import com.taltedex.acid.domain.payback.GetPaybackState
import com.taltedex.acid.domain.payback.IsPaybackBannerDismissed
import com.taltedex.acid.domain.payback.PaybackState
import com.taltedex.acid.domain.payback.SetPaybackBannerAsDismissed
import com.taltedex.acid.domain.usecases.address.GetCurrentAddress
import com.taltedex.acid.domain.usecases.category.GetAvailableCategories
import com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponLoginMarked
import com.taltedex.acid.domain.usecases.coupons.CheckIfLocalCouponValidationMarked
import com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponLoginMessaged
import com.taltedex.acid.domain.usecases.coupons.MarkLocalCouponValidationMessaged
import com.taltedex.acid.domain.usecases.coupons.ValidateCoupon
import com.taltedex.acid.domain.usecases.restaurants.GetGotoRestaurants
import com.taltedex.acid.domain.usecases.restaurants.GetUpdatedRestaurantsByLatLong
import com.taltedex.acid.domain.usecases.users.GetUserSession
import com.taltedex.acid.domain.usecases.users.GetUserSessionChanges
import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier
import com.taltedex.acid.presentation.mappers.DeepLinkCouponViewDataMapper
import com.taltedex.acid.presentation.models.listing.AllRestaurantsContent
import com.taltedex.acid.presentation.models.listing.CategoryContent
import com.taltedex.acid.presentation.models.listing.FavoriteRestaurantsContent
import com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardContract.Event
import com.taltedex.acid.utils.rx.ThreadTransformer
import com.taltedex.acid.utils.rx.Unsubscriber
import com.taltedex.acid.utils.rx.annotations.BackgroundThread
import com.taltedex.acid.utils.rx.subscriptions.Composite
import com.taltedex.acid.utils.rx.v1
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.redpill.model.address.Address
import com.taltedex.redpill.model.coupon.Coupon
import com.taltedex.redpill.model.restaurant.Category
import com.taltedex.redpill.model.restaurant.Restaurant
import com.taltedex.redpill.model.user.UserSession

import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import retrofit2.adapter.rxjava.HttpException

import rx.Observable
import rx.Scheduler

import timber.log.Timber

/**
 * The uiTransformer delivers results for view updates, backgroundTransformer is used only for the
 * search-index refresh, and scheduler drives the error delay timer.
 */
@Singleton
class CategoryDashboardPresenter @Inject constructor(
    private val view: CategoryDashboardContract.View,
    private val getCurrentAddress: GetCurrentAddress,
    private val updatedRestaurantsByLatLong: GetUpdatedRestaurantsByLatLong,
    private val getAvailableCategories: GetAvailableCategories,
    private val sortingQualifier: CategorySortingQualifier,
    private val getGotoRestaurants: GetGotoRestaurants,
    private val getPaybackState: GetPaybackState,
    private val getUserSession: GetUserSession,
    private val getUserSessionChanges: GetUserSessionChanges,
    private val setPaybackBannerAsDismissed: SetPaybackBannerAsDismissed,
    private val isPaybackBannerDismissed: IsPaybackBannerDismissed,
    private val markLocalCouponValidationMessaged: MarkLocalCouponValidationMessaged,
    private val checkIfLocalCouponValidationMarked: CheckIfLocalCouponValidationMarked,
    private val markLocalCouponLoginMessaged: MarkLocalCouponLoginMessaged,
    private val checkIfLocalCouponLoginMarked: CheckIfLocalCouponLoginMarked,
    private val validateCoupon: ValidateCoupon,
    private val deepLinkCouponViewDataMapper: DeepLinkCouponViewDataMapper,
    private val marketingTracker: MarketingTracker,
    private val uiTransformer: ThreadTransformer,
    @BackgroundThread private val backgroundTransformer: ThreadTransformer,
    @Named("mainThread") private val scheduler: Scheduler,
    @Composite private val subscription: Unsubscriber
) : CategoryDashboardContract.Presenter {

    // Emits once, one second after each subscription, on the main-thread scheduler; every
    // onLoadingError call subscribes anew and so starts its own delay.
    private val timerObservable = Observable.timer(1, TimeUnit.SECONDS, scheduler)

    // Each step starts its own subscription in the shared composite, so calling bind again without
    // unbind would duplicate the loads and the event handling.
    override fun bind() {
        loadScreenData()
        handleDeepLinkedVoucher()
        subscribeToUserSessionChanges()
        subscribeToViewEvents()
        marketingTracker.trackScreenView("category_list", "home")
    }

    // Held in the composite so that unbind stops event delivery together with the data loads.
    private fun subscribeToViewEvents() {
        val subscription = view
            .events()
            .v1
            .subscribe { handleEvent(it) }
        this.subscription.add(subscription)
    }

    // Swipe and snackbar retry take the refresh path with snackbar errors, while the error-view
    // retry goes back through loadScreenData and its full-screen error handling.
    private fun handleEvent(it: Event) {
        when (it) {
            is Event.AddressFieldClicked -> view.goToAddressScreen()
            is Event.RestaurantSearchIconClicked -> view.goToRestaurantSearch()
            is Event.CategoryListSwiped -> refreshCategories()
            is Event.RetryInErrorSnackBarTapped -> refreshCategories()
            is Event.RetryInErrorViewTapped -> onRetryInErrorViewTapped()
            is Event.PaybackBannerClicked -> onPaybackBannerClicked()
            is Event.PaybackBannerDismissed -> onPaybackBannerDismissed()
            is Event.CategoryClicked -> onCategoryClicked(it.category, it.location)
            is Event.GoToRestaurantClicked -> onGoToRestaurantClicked(it.restaurant, it.position)
        }
    }

    private fun subscribeToUserSessionChanges() {
        val subscription = getUserSessionChanges.call().subscribe { reloadCategoriesRestaurants(it) }
        this.subscription.add(subscription)
    }

    // Only a change to a non-guest session reloads; guest sessions and any other SessionUpdate
    // kinds are ignored.
    private fun reloadCategoriesRestaurants(it: SessionUpdate) {
        if (it is SessionChanged && !it.session.isGuest) {
            loadScreenData()
        }
    }

    // A null address is filtered out, so nothing is shown and no error view appears; this makes
    // the address!! below non-null. Failures of the address lookup itself are only logged.
    private fun loadScreenData() {
        val subscription = getCurrentAddress.call()
            .filter { it != null }
            .compose(uiTransformer.applySchedulers())
            .subscribe({ address ->
                view.displayAddress(address!!)
                loadCategoriesAndGoTos(address, { error ->
                    onLoadingError(error)
                })
            }) {
                Timber.d(it, "error when getting saved address")
            }
        this.subscription.add(subscription)
    }

    // zip emits only once all three sources have produced a value, and if any source fails the
    // whole call goes to errorAction. For example, if categories arrive but the payback state
    // fails, nothing is rendered.
    private fun loadCategoriesAndGoTos(address: Address, errorAction: (Throwable) -> Unit) {
        val zipped = Observable.zip(
            getAvailableCategories.call(address.latitude, address.longitude),
            getGotoRestaurants().v1.toObservable(),
            getPaybackState().v1.toObservable()
        ) { categoriesData, gotoRestaurants, paybackState -> Triple(categoriesData, gotoRestaurants, paybackState) }
        val subscription = zipped
            .compose(uiTransformer.applySchedulers())
            .subscribe({ (categoriesData, gotoRestaurants, paybackState) ->
                onDataFetched(
                    categoriesData, gotoRestaurants, address,
                    paybackState
                )
            }, { errorAction(it) })
        this.subscription.add(subscription)
    }

    private fun onDataFetched(
        availableCategories: AvailableCategoryAndRestaurantList,
        gotoRestaurants: List<Restaurant>,
        address: Address,
        paybackState: PaybackState
    ) {
        marketingTracker.trackEnteredCategoryDashboardScreen()
        view.hideLoadFooter()
        view.dismissLoadingIndicator()
        view.hideErrorLoadingView()
        view.hideErrorView()
        // Categories are ordered ascending by the value the qualifier assigns to each.
        val sortedCategories = sortingQualifier
            .qualify(availableCategories.restaurantList)
            .sortedBy { it.value }
        when {
            // With no categories the empty screen is shown, the payback banner is not evaluated
            // and swipe-to-refresh is not enabled here.
            sortedCategories.isEmpty() -> {
                view.hideContent()
                view.showEmptyScreenView()
            }
            else -> {
                view.showContent()
                view.hideEmptyScreenView()
                view.enableSwipeToRefresh()
                val shouldShowPaybackBanner = shouldShowPaybackBanner(paybackState)
                view.updateViewState(
                    address, gotoRestaurants, sortedCategories,
                    shouldShowPaybackBanner
                )
                if (shouldShowPaybackBanner) {
                    marketingTracker.trackDisplayPaybackBanner()
                }
            }
        }
    }

    // The banner shows only while it has not been dismissed locally and the payback state is
    // Active.
    private fun shouldShowPaybackBanner(paybackState: PaybackState) =
        isPaybackBannerDismissed().not() && paybackState is PaybackState.Active

    // The error views appear after the one-second timer, hiding the content and disabling
    // swipe-to-refresh; errors other than the network and HTTP types below get no error sub-view.
    internal fun onLoadingError(error: Throwable) {
        val subscription = timerObservable.subscribe {
            view.hideErrorLoadingView()
            hideCategoryListAndLoadFooter()
            handleNetworkError(error)
        }
        this.subscription.add(subscription)
    }

    // The validation check emits a pair: only when its first value is false and its second is
    // non-blank is the session fetched; every other case completes without emitting, so no dialog
    // appears.
    private fun handleDeepLinkedVoucher() {
        val cases = checkIfLocalCouponValidationMarked.call()
            .flatMap {
                return@flatMap when (it.first) {
                    false -> when (it.second.isNullOrBlank()) {
                        false -> getUserSession.call()
                        else -> Observable.empty()
                    }
                    else -> Observable.empty()
                }
            }
            .compose(uiTransformer.applySchedulers())
        val subscription = cases.subscribe({ onSessionReceived(it) }) {
            Timber.d(it, "error after receiving the coupon code")
        }
        this.subscription.add(subscription)
    }

    // Guests are asked to log in, and signed-in users have the coupon validated with their email
    // and phone.
    private fun onSessionReceived(session: UserSession) {
        when (session.isGuest) {
            true -> showLoginDialogToUser()
            false -> validateVoucher(session)
        }
    }

    // The login dialog is shown only while the login mark is unset; it is set right after showing,
    // so later binds stay silent.
    private fun showLoginDialogToUser() {
        val subscription = checkIfLocalCouponLoginMarked.call()
            .compose(uiTransformer.applySchedulers())
            .subscribe({
                when (it.first) {
                    false -> {
                        view.showLoginToUseVoucherDialog()
                        markLocalCouponLoginDialogShown()
                    }
                    else -> Unit
                }
            }) {
                Timber.d(it, "error when checking local coupon login marked")
            }
        this.subscription.add(subscription)
    }

    private fun markLocalCouponLoginDialogShown() {
        val subscription = markLocalCouponLoginMessaged.call()
            .compose(uiTransformer.applySchedulers())
            .subscribe({ }) {
                Timber.d(it, "error when marking local coupon being messaged")
            }
        this.subscription.add(subscription)
    }

    // The mark call runs first and its emitted value becomes the coupon argument of
    // validateCoupon, so the mark is stored before the validation result is known.
    private fun validateVoucher(session: UserSession) {
        val subscription = markLocalCouponValidationMessaged.call()
            .flatMap { validateCoupon.call(it, session.email, session.phone) }
            .compose(uiTransformer.applySchedulers())
            .subscribe({
                when {
                    isValid(it) -> {
                        val dataModel = deepLinkCouponViewDataMapper.from(it)
                        view.showValidVoucherAppliedDialog(dataModel)
                    }
                    else -> view.showInValidVoucherErrorDialog()
                }
            }) { validationError(it) }
        this.subscription.add(subscription)
    }

    // A null coupon or a null validityCode both count as invalid.
    private fun isValid(coupon: Coupon?): Boolean {
        return coupon?.validityCode?.let { Coupon.ErrorCode.VALID.isValue(it) } ?: false
    }

    // UnknownHostException is a subclass of IOException, so it must be matched first; otherwise a
    // missing connection would show the backend error view.
    private fun handleNetworkError(error: Throwable) {
        when (error) {
            is UnknownHostException -> {
                view.showNoInternetErrorSubView()
                Timber.e(error, "No Internet connection when retrieving categories")
            }

            is IOException, is HttpException -> {
                view.showBackendErrorSubView()
                Timber.e(error, "Backend is down when retrieving categories")
            }
        }
    }

    private fun hideCategoryListAndLoadFooter() {
        view.hideLoadFooter()
        view.hideContent()
        view.disableSwipeToRefresh()
    }

    // Only CouponNotFound shows the invalid-voucher dialog; every other failure is just logged.
    private fun validationError(e: Throwable) {
        Timber.d(e, "Failure when validating the voucher")
        when (e) {
            is CouponNotFound -> view.showInValidVoucherErrorDialog()
        }
    }

    // Clearing the composite unsubscribes every pending load, timer, session and event
    // subscription started since bind.
    override fun unbind() {
        subscription.clear()
    }

    // Same address lookup as loadScreenData, but the address is not redisplayed and failures go to
    // snackbars instead of full-screen views.
    private fun refreshCategories() {
        val subscription = getCurrentAddress
            .call()
            .filter { it != null }
            .compose(uiTransformer.applySchedulers())
            .subscribe({ address ->
                onCategoriesRefreshed(address!!)
            }) {
                Timber.d(it, "error when getting saved address")
            }
        this.subscription.add(subscription)
    }

    private fun onCategoriesRefreshed(address: Address) {
        // The search-index refresh runs independently of the category reload; its result is only
        // logged and never reaches the view.
        refreshRestaurantsForSearch(address)
        loadCategoriesAndGoTos(address, {
            view.dismissLoadingIndicator()
            handleNetworkErrorInSnackbar(it)
        })
    }

    private fun refreshRestaurantsForSearch(address: Address) {
        // The coordinates are passed as strings, and single-value schedulers from the background
        // transformer are applied.
        val subscription = updatedRestaurantsByLatLong.call(
            address.latitude.toString(), address.longitude.toString()
        )
            .compose(backgroundTransformer.applySingleSchedulers())
            .subscribe(
                { Timber.i("Restaurant search index loaded") },
                { Timber.e(it, "error when get all restaurants for search") }
            )
        this.subscription.add(subscription)
    }

    // Uses the same ordering of exception checks as handleNetworkError, for the same subclass
    // reason.
    private fun handleNetworkErrorInSnackbar(error: Throwable) {
        when (error) {
            is UnknownHostException -> {
                view.showNoInternetInSnackbar(R.string.no_internet_error_message_in_snackbar)
                Timber.e(error, "No Internet connection when refreshing categories")
            }
            is IOException, is HttpException -> {
                view.showErrorMessageInSnackbar(R.string.unknown_error_message_in_snackbar)
                Timber.e(error, "Dowant backend is down when refreshing categories")
            }
        }
    }

    // Goes through the full load path, so a further failure shows the delayed full-screen error
    // again instead of a snackbar.
    private fun onRetryInErrorViewTapped() {
        view.hideErrorView()
        view.showRetryLoadingView()
        loadScreenData()
    }

    private fun onGoToRestaurantClicked(restaurant: Restaurant, position: Int) {
        marketingTracker.trackGoToRestaurantClick(restaurant, position)
        view.goToRestaurantScreen(restaurant)
    }

    // The destination is chosen by substring on uriSearch, with "all_restaurants" checked before
    // "favourite_restaurants"; those two receive the coordinates from the event and the category
    // count, and any other category is passed whole.
    private fun onCategoryClicked(categoryItem: Category, coordinates: Ordinal) {
        marketingTracker.trackDashboardCategoryClick(categoryItem.name)
        when {
            categoryItem.uriSearch.contains("all_restaurants") -> view.goToRestaurantList(
                AllRestaurantsContent(coordinates.lat, coordinates.lon, categoryItem.count)
            )
            categoryItem.uriSearch.contains("favourite_restaurants") -> view.goToRestaurantList(
                FavoriteRestaurantsContent(coordinates.lat, coordinates.lon, categoryItem.count)
            )
            else -> view.goToRestaurantList(CategoryContent(categoryItem))
        }
    }

    private fun onPaybackBannerClicked() {
        marketingTracker.trackPaybackBannerClicked()
        view.openPaybackWebSite()
    }

    // The dismissal is stored before refreshing, so the reload finds the banner dismissed and
    // leaves it out of the view state.
    private fun onPaybackBannerDismissed() {
        marketingTracker.trackPaybackBannerDismissed()
        setPaybackBannerAsDismissed()
        refreshCategories()
    }
}
