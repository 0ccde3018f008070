/*
 * Runs the restaurant list screen inside RestaurantListActivity. It attaches child fragments for
 * address search, restaurant search, filters, cuisines and promotions, then ties the toolbar,
 * order-mode tabs, bottom bar and two bottom sheets to two view models scoped to the activity. A
 * location chosen in AddressSearchViewModel reaches RestaurantListViewModel.loadRestaurants, and
 * the LiveData results come back through setRestaurantList, the cuisine bar and setEmptyState. The
 * searchMode and emptyState fields, together with the view model's sheet flags, feed
 * updateScrollingEnabledState, which locks or unlocks list and app-bar scrolling after each
 * change. onCreate must run first because it injects dependencies and gets the view models that
 * every later step uses.
 */
package com.telvinor.android.activity.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionBottomSheetFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalFragmentImpl;
import com.telvinor.android.analytics.AnalyticsAddressType;
import com.telvinor.android.analytics.AnalyticsCampaignBanner;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.DialogActionTracking;
import com.telvinor.android.analytics.DialogComponentNameTracking;
import com.telvinor.android.analytics.DialogComponentTypeTracking;
import com.telvinor.android.analytics.DialogTypeTracking;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.common.tools.PermissionUtils;
import com.telvinor.android.common.tools.SavedInstanceStateObserver;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.restaurantlist.RestaurantListCard;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.databinding.RestaurantListContentBinding;
import com.telvinor.android.deprecateddata.Basket;
import com.telvinor.android.deprecateddata.CartValidationKt;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.promotions.PromotionActionCallback;
import com.telvinor.android.promotions.model.PromotionUiModel;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea;
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubAreaKt;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl;
import com.telvinor.android.repositories.enums.RequestErrorType;
import com.telvinor.android.repositories.location.model.Nominatim;
import com.telvinor.android.repositories.location.model.RestaurantListLocation;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.repositories.service.RequestError;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.search.fragment.SearchFragment;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter;
import com.telvinor.android.ui.animation.recyclerview.animator.FadeInUpAnimator;
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.util.AppBarElevationScrollListener;
import com.telvinor.android.ui.util.HeaderItemDecoration;
import com.telvinor.android.ui.util.LockableLayoutManager;
import com.telvinor.android.ui.util.SearchClickListener;
import com.telvinor.android.ui.util.SpaceItemDecoration;
import com.telvinor.android.ui.widget.OrderModeTabLayout;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.util.ExtensionsKt;
import com.telvinor.locationui.BaseAddressSearchFragment;
import com.telvinor.restaurantlistui.RestaurantAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Screen content bound to RestaurantListActivity that also receives restaurant, dish and
 * omnibus-info clicks from the search fragment through SearchClickListener. It uses
 * getChildFragmentManager and getViewLifecycleOwner, so it follows the fragment lifecycle.
 */
public class RestaurantListContent extends TakeawayContent<RestaurantListActivity> implements SearchClickListener {

    /**
     * Passed as the screen identifier to the promotion banner and promotion modal factories in
     * setupPromotionFragments.
     */
    public static final String SCREEN_NAME = "RestaurantList";
    /**
     * When the address search query is confirmed in SEARCH_ADDRESS mode and equals this exact
     * text, the test-restaurants user flag is switched on before the normal submit runs. The
     * submit happens either way.
     */
    public static final String TEST_RESTAURANTS_PHRASE = "LetThereBeTestRestaurants";

    @Inject
    protected UserRepository userRepository;
    @Inject
    protected UserFlagsRepositoryImpl userFlagRepository;
    @Inject
    public ViewModelInjectionFactory factory;
    @Inject
    public BasketRepository basketRepository;
    @Inject
    protected AnalyticsScreenNameManager analyticsScreenNameManager;
    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;
    @Inject
    AnalyticsDeliveryTypeMapper deliveryTypeMapper;
    @Inject
    AnalyticsSearchQueryMapper analyticsSearchQueryMapper;
    @Inject
    public TrackingManager trackingManager;
    @Inject
    UiOrderModeMapper uiOrderModeMapper;

    /**
     * These tags do two jobs: they find fragments restored after recreation, and they are the tags
     * used when adding or showing those fragments. Changing a tag in only one place would create
     * duplicate instances.
     */
    public static final String PROMOTION_BANNER_FRAGMENT_TAG = "PromotionBannerFragment";
    public static final String PROMOTION_MODAL_FRAGMENT_TAG = "PromotionModalFragment";

    private RestaurantAdapter restaurantAdapter = null;
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Maximum number of recycled row_restaurant views kept in recycledViewPool, applied in
     * onCreate.
     */
    private static final int VIEW_POOL_SIZE = 15;

    /**
     * Null means no search overlay is open. It changes only through setSearchMode, and it controls
     * toolbar query handling, back-press order and whether scrolling is enabled.
     */
    private SearchMode searchMode;

    /**
     * Declared as Fragment because it holds a PromotionModalFragmentImpl on tablets or a
     * PromotionBottomSheetFragmentImpl on phones. Callers check instanceof before calling show or
     * initViewModel.
     */
    private Fragment promotionModalFragment;
    private PromotionBannerFragmentImpl promotionBannerFragment;
    /**
     * Set in onCreateFilterView. Its hideable flag and state are driven by the view model's filter
     * visibility.
     */
    private TakeawayBottomSheetBehaviour<View> filterBottomSheetBehavior;
    private BaseAddressSearchFragment addressSearchFragment;
    private SearchFragment searchFragment;
    private CuisinePopupListFragment cuisinePopupListFragment;
    private CuisineAdapter cuisineAdapter;
    /**
     * The empty state requested last, or null while the list is shown. updateScrollingEnabledState
     * reads it, so it must be assigned before that method runs.
     */
    private EmptyState emptyState;

    /**
     * Valid only between onCreateView and onDestroyView. It is nulled in onDestroyView, so any
     * view access after that point fails.
     */
    private RestaurantListContentBinding binding;

    private AddressSearchViewModel addressSearchViewModel;
    private RestaurantListViewModel restaurantListViewModel;

    /**
     * Top system window inset, updated by the insets listener set in onActivityCreated and 0 until
     * the first dispatch. The alpha calculations subtract it so the status-bar area does not count
     * toward toolbar height.
     */
    private int windowInsetTop;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the next two lines, because ViewModelProviders.of needs the
        // injected factory.
        TakeawayApplication.getOrderFlowComponent().inject(this);

        // Both view models are scoped to the activity, not to this content. They survive view
        // recreation and are shared with anything else that asks the same activity for them.
        addressSearchViewModel = ViewModelProviders.of(activity, factory).get(AddressSearchViewModel.class);
        restaurantListViewModel = ViewModelProviders.of(activity, factory).get(RestaurantListViewModel.class);

        // The pool is keyed by view type, here the row_restaurant layout id, and is capped at
        // VIEW_POOL_SIZE.
        recycledViewPool.setMaxRecycledViews(R.layout.row_restaurant, VIEW_POOL_SIZE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        TakeawayLog.log("Screen: Restaurant List");
        binding = RestaurantListContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // subscribeToViewModels can come before initFragments because LiveData only delivers once
        // the view lifecycle has started, and by then searchFragment exists. initFragments must
        // run before the onCreate*View steps, which use cuisinePopupListFragment,
        // promotionBannerFragment and addressSearchFragment. onCreateCuisineBarView creates
        // cuisineAdapter, which setEmptyState later needs.
        subscribeToViewModels();
        initFragments();

        onCreateBannerView();
        onCreateToolbarView();
        onCreateRestaurantListView(savedInstanceState);
        onCreateCuisineBarView();
        onCreateEmptyStateView();
        onCreateBottomBarView();
        onCreateFilterView();
        initMapsLayout();
        onCreateLocationPanelView(savedInstanceState);
    }

    private void subscribeToViewModels() {
        // A country change is passed to the search fragment so its results follow the newly
        // selected country.
        restaurantListViewModel.getRequestError().observe(getViewLifecycleOwner(), this::handleRestaurantsRequestError);
        restaurantListViewModel.getSelectedCountry().observe(getViewLifecycleOwner(), country -> {
            searchFragment.countryChanged();
        });
    }

    /**
     * Dismisses the progress dialog first so it never outlives a failed request. A null error and
     * CONNECTION_ERROR both show USER_OFFLINE. DATE_ERROR shows the activity's date dialog and
     * leaves the current empty state untouched. Any other code is logged with its message and also
     * falls back to USER_OFFLINE, so the user always gets the retry button.
     */
    private void handleRestaurantsRequestError(final RequestError restaurantsRequestError) {
        activity.dismissProgressDialog();
        if (restaurantsRequestError == null) {
            setEmptyState(EmptyState.USER_OFFLINE);
        } else {
            TakeawayLog.log("Restaurant List - getRestaurants request error :" + restaurantsRequestError.getErrorCode());
            if (restaurantsRequestError.getErrorCode() == RequestErrorType.DATE_ERROR.getValue()) {
                activity.showDateErrorDialog();
            } else if (restaurantsRequestError.getErrorCode() == RequestErrorType.CONNECTION_ERROR.getValue()) {
                setEmptyState(EmptyState.USER_OFFLINE);
            } else {
                TakeawayLog.log("handleRestaurantsRequestError: " + restaurantsRequestError.getErrorCode() + " - " + restaurantsRequestError.getMessage());
                setEmptyState(EmptyState.USER_OFFLINE);
            }
        }
    }

    @Override
    public void onResume() {
        // Turned off before resuming so that data re-delivered on return does not jump the list to
        // the top. setRestaurantList turns scroll-up-on-change back on after the next list is
        // submitted.
        if (binding.restaurantList.getLayoutManager() != null) {
            final LockableLayoutManager restaurantsLayoutManager = (LockableLayoutManager) binding.restaurantList.getLayoutManager();
            restaurantsLayoutManager.setScrollUpOnChange(false);
        }

        super.onResume();

        // Both refreshes run on every resume. Promotions reload only for fragments that are
        // currently added.
        notifyPromotionsRefresh();
        notifyAuthenticationStatusChanged();

        // Re-applies the dataset's order mode to the tabs and bottom bar, then recomputes
        // scrolling because the resumed state may differ from when the screen was left.
        setupActivityOrderMode();
        updateScrollingEnabledState();

        // The restaurant list screen name is tracked on each resume, including a return from the
        // map or another activity.
        restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is not kept alive. Later callbacks
        // must not touch binding.
        binding = null;
    }

    private void initFragments() {
        // After recreation the child fragment manager restores fragments under their tags. Each
        // one is reused when found with the expected type, and only otherwise created, so state
        // such as typed queries survives.
        final Fragment addressFragment = getChildFragmentManager().findFragmentByTag("AddressSearchFragment");

        if (addressFragment instanceof AddressSearchFragment) {
            addressSearchFragment = (AddressSearchFragment) addressFragment;
        } else {
            addressSearchFragment = new AddressSearchFragment();
        }

        final Fragment filterFragment = getChildFragmentManager().findFragmentByTag("RestaurantFilterFragment");
        // Kept local because nothing else in this class talks to the filter fragment; its
        // visibility goes through the view model.
        final RestaurantFilterFragment restaurantFilterFragment =
                filterFragment instanceof RestaurantFilterFragment ? (RestaurantFilterFragment) filterFragment : new RestaurantFilterFragment();

        final Fragment listFragment = getChildFragmentManager().findFragmentByTag("CuisineListFragment");
        if (listFragment instanceof CuisinePopupListFragment) {
            cuisinePopupListFragment = (CuisinePopupListFragment) listFragment;
        } else {
            cuisinePopupListFragment = new CuisinePopupListFragment();
        }

        // Each helper commits its own transaction before the shared one below. Both must run first
        // because the toolbar and banner setup that follows uses the fragments they assign.
        setupPromotionFragments();
        setupSearchFragment();

        // Attach the address search (hidden), filter and cuisine list fragments
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.addressSearch, addressSearchFragment, "AddressSearchFragment")
                .hide(addressSearchFragment)
                .replace(R.id.filterSheet, restaurantFilterFragment, "RestaurantFilterFragment")
                .replace(R.id.cuisineListSheet, cuisinePopupListFragment, "CuisineListFragment")
                .commit();
    }

    private void setupSearchFragment() {
        final Fragment searchFragment = getChildFragmentManager().findFragmentByTag("SearchFragment");
        if (searchFragment instanceof SearchFragment) {
            this.searchFragment = (SearchFragment) searchFragment;
        } else {
            this.searchFragment = SearchFragment.Companion.newInstance();
        }
        // The search fragment is attached hidden. setSearchVisible reveals it later, and
        // onBackPressed hides it again.
        getChildFragmentManager().beginTransaction().replace(R.id.search, this.searchFragment, "SearchFragment").hide(this.searchFragment).commit();
    }

    private void setupPromotionFragments() {
        // This transaction only places the banner. The modal is never added here; it is added when
        // shown with show(), so its isAdded stays false until the user opens it.
        final FragmentTransaction promotionFragmentTransaction = getChildFragmentManager().beginTransaction();

        final Fragment promotionTopBannerFragment = getChildFragmentManager().findFragmentByTag(PROMOTION_BANNER_FRAGMENT_TAG);
        if (promotionTopBannerFragment instanceof PromotionBannerFragmentImpl) {
            promotionBannerFragment = (PromotionBannerFragmentImpl) promotionTopBannerFragment;
        } else {
            promotionBannerFragment = PromotionBannerFragmentImpl.Companion.newInstance(
                    SCREEN_NAME,
                    AnalyticsCampaignBanner.BannerReferralScreen.SERVICE,
                    AnalyticsCampaignBanner.BannerType.TOP);
        }
        promotionFragmentTransaction.replace(R.id.promotionBanner, promotionBannerFragment, PROMOTION_BANNER_FRAGMENT_TAG);

        final Fragment promotionFragment = getChildFragmentManager().findFragmentByTag(PROMOTION_MODAL_FRAGMENT_TAG);
        // A restored modal of the wrong kind for the current device class fails its instanceof
        // check, so a fresh one of the right kind is created instead.
        if (ContextKt.isTablet(activity)) {
            if (promotionFragment instanceof PromotionModalFragmentImpl) {
                promotionModalFragment = promotionFragment;
            } else {
                promotionModalFragment = PromotionModalFragmentImpl.Companion.newInstance(
                        SCREEN_NAME,
                        AnalyticsCampaignBanner.BannerReferralScreen.SERVICE);
            }
        } else {
            if (promotionFragment instanceof PromotionBottomSheetFragmentImpl) {
                promotionModalFragment = promotionFragment;
            } else {
                promotionModalFragment = PromotionBottomSheetFragmentImpl.Companion.newInstance(
                        SCREEN_NAME,
                        AnalyticsCampaignBanner.BannerReferralScreen.SERVICE);
            }
        }
        promotionFragmentTransaction.commit();

        // Does nothing while the modal is already added, which prevents a second copy. An internal
        // link to "CuisinesFilter" selects the groceries filter instead of opening the modal.
        // Other internal links open whichever modal type was created. External links are ignored
        // in this callback. Every branch returns null because the listener is a Kotlin function
        // returning Unit.
        promotionBannerFragment.setOnPromotionalBannerClicked(promotionUiModel -> {
            if (promotionModalFragment.isAdded()) {
                return null;
            }

            if (promotionUiModel.getLinkType() == PromotionUiModel.LinkType.INTERNAL) {
                if (promotionUiModel.getDestination().equals("CuisinesFilter")) {
                    restaurantListViewModel.setGroceriesFilterSelection();
                } else {
                    if (promotionModalFragment instanceof PromotionBottomSheetFragmentImpl) {
                        ((PromotionBottomSheetFragmentImpl) promotionModalFragment).show(getChildFragmentManager(), PROMOTION_MODAL_FRAGMENT_TAG);
                    } else if (promotionModalFragment instanceof PromotionModalFragmentImpl) {
                        ((PromotionModalFragmentImpl) promotionModalFragment).show(getChildFragmentManager(), PROMOTION_MODAL_FRAGMENT_TAG);
                    }
                }
            }
            return null;
        });

        ((PromotionActionCallback) promotionModalFragment).setOnPromotionalBannerClicked(promotionUiModel -> {
            // Inside the modal, an internal link opens the filter sheet through the view model
            // flag. Other link types do nothing in this callback.
            if (promotionUiModel.getLinkType() == PromotionUiModel.LinkType.INTERNAL) {
                restaurantListViewModel.setFilterFragmentVisible(true);
            }
            return null;
        });
    }

    /**
     * Only counted while the address search is open, so clearing a query in another mode is not
     * tracked as an address-bar clear.
     */
    private void trackHasClearedAddressBar() {
        if (searchMode != null && searchMode == SearchMode.SEARCH_ADDRESS) {
            restaurantListViewModel.trackHasClearedAddressBar();
        }
    }

    /**
     * Same mode guard as the clear tracking. Called from both the toolbar up button and the back
     * press.
     */
    private void trackHasCanceledAddressBar() {
        if (searchMode != null && searchMode == SearchMode.SEARCH_ADDRESS) {
            restaurantListViewModel.trackHasCanceledAddressBar();
        }
    }

    //region Toolbar view

    private void onCreateToolbarView() {
        // Drawer button onClickListener
        binding.toolbar.setOnDrawerButtonClickListener(() -> {
            activity.openDrawer();
            return null;
        });

        // Closes address search only through the view model. The fragment-visibility observer then
        // calls setSearchMode(null), which hides the fragment and restores the toolbar.
        binding.toolbar.setOnUpButtonClickListener((query) -> {
            trackHasCanceledAddressBar();
            addressSearchViewModel.setFragmentVisible(false);
            return null;
        });

        // Query changes feed address predictions only in SEARCH_ADDRESS mode. In
        // SEARCH_RESTAURANTS mode, or with no mode, typing has no effect here.
        binding.toolbar.setOnSearchQueryChangeListener((charSequence, start, before, count) -> {
            if (searchMode != null) {
                switch (searchMode) {
                    case SEARCH_ADDRESS:
                        addressSearchViewModel.predict(charSequence);
                        break;
                    case SEARCH_RESTAURANTS:
                        break;
                }
            }
            return null;
        });

        // AppBarLayout reports 0 when fully expanded and increasingly negative offsets while
        // collapsing. Both fades read that value on every change.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            animateTabLayoutAlpha(verticalOffset);
            animateToolbarAlpha(verticalOffset);
        });

        // Tab visibility and the tracking triggers below are observed on the view lifecycle, so
        // they stop with the view.
        restaurantListViewModel.getDineInTabVisible().observe(getViewLifecycleOwner(), (visible) -> binding.tabLayout.setDineInTabVisible(visible));

        restaurantListViewModel.getTrackHasClickedMoreKitchenTypes().observe(getViewLifecycleOwner(),
                (v) -> trackingManager.trackHasClickedMoreKitchenTypes(analyticsTitleManager.getHasClickedMoreKitchenType()));

        // The tracking payload carries the clicked cuisine id, name, position, restaurant and
        // open-restaurant counts, and delivery type, which are forwarded unchanged.
        restaurantListViewModel.getTrackHasFilteredKitchenType().observe(getViewLifecycleOwner(), tracking ->
                trackingManager.trackHasFilteredKitchenType(analyticsTitleManager.getHasFilteredKitchenType(), tracking.getClickedItemId(), tracking.getCuisineItemName(), tracking.getPosition(), tracking.getRestaurantCount(), tracking.getOpenRestaurantCount(), tracking.getDeliveryType()));

        restaurantListViewModel.getTrackHasNoKitchenTypeSearchResults().observe(getViewLifecycleOwner(),
                (v) -> trackingManager.trackHasNoKitchenTypeSearchResults(analyticsTitleManager.getHasNoKitchenTypeSearchResult()));

        binding.toolbar.setClearButtonListener(charSequence -> {
            trackHasClearedAddressBar();
            return null;
        });

        // Confirming matters only in SEARCH_ADDRESS mode. The test phrase sets its flag first,
        // then the query is submitted as an ordinary address either way.
        binding.toolbar.setOnSearchQueryConfirmListener(charSequence -> {
            if (searchMode != null) {
                if (searchMode == SearchMode.SEARCH_ADDRESS) {
                    if (charSequence.equals(TEST_RESTAURANTS_PHRASE)) {
                        userFlagRepository.setHasTestRestaurantsEnabled(true);
                    }

                    addressSearchViewModel.submit();
                }
            }
            return null;
        });

        // Set toolbar in activity
        activity.setSupportActionBar(binding.toolbar);
        // The sidebar shows a loading state until AddressSearchViewModel knows a country.
        activity.getSidebar().setLoading(addressSearchViewModel.getCountry() == null);

        // OrderMode change
        binding.tabLayout.setOnOrderModeSelectedListener(this::onOrderModeTabChanged);

        // Shows the order-mode tabs only when pickup is supported. When they are shown, the tab
        // matching the activity dataset's order mode is selected so the UI matches the stored
        // mode.
        restaurantListViewModel.getPickupSupported().observe(activity, pickupSupported -> {
            setTabLayoutVisibility(pickupSupported);
            if (pickupSupported) {
                final OrderMode orderMode = activity.getDataset().getOrderMode();
                binding.tabLayout.selectOrderMode(uiOrderModeMapper.mapToUi(orderMode));
            }
        });

        restaurantListViewModel.getDineInBadgeVisible().observe(activity, (visible) -> binding.tabLayout.setDineInBadgeVisible(visible));

        // The promotion banner fragment decides its own visibility from this flag.
        restaurantListViewModel.isPromotionBannerDisplayed().observe(activity, isPromotionBannerDisplayed ->
                promotionBannerFragment.updateVisibility(isPromotionBannerDisplayed));
    }

    /**
     * Change toolbar alpha depending on offset
     */
    private void animateToolbarAlpha(int verticalOffset) {
        // Calculate the proportion of the current offset in relation to the toolbar's height
        final float toolbarPercentAlpha = Math.max(0f, 1f - -verticalOffset / ((float) binding.toolbar.getHeight() - windowInsetTop));

        // Applied to each toolbar child and the unread badge rather than the toolbar itself.
        // Example: toolbar height 200, windowInsetTop 50, offset -75 gives 1 - 75/150 = 0.5. Any
        // offset of -150 or beyond clamps to 0, and offset 0 gives full opacity.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            final View viewChild = binding.toolbar.getChildAt(i);
            viewChild.setAlpha(toolbarPercentAlpha);
        }
        binding.unreadMessageCount.setAlpha(toolbarPercentAlpha);
    }

    /**
     * Change toolbar tab layout depending on offset
     */
    private void animateTabLayoutAlpha(int verticalOffset) {
        // threshold is how far the app bar has scrolled past the toolbar and promotion banner,
        // less the top inset. The tabs stay opaque for the first half tab height past that and are
        // transparent after a full tab height. Example: toolbar 200, banner 100, inset 50, tab
        // 100. At offset -325 the threshold is 75, so hideProportion is (75-50)/50 = 0.5 and alpha
        // is 0.5. At offset -350 alpha reaches 0.
        final float tabHeight = (float) binding.tabLayout.getHeight();
        final float threshold = -verticalOffset - ((binding.toolbar.getHeight() + binding.promotionBanner.getHeight()) - windowInsetTop);
        // Calculate the proportion of the current offset in relation to half the tab height
        final float hideProportion = Math.max(0f, threshold - tabHeight / 2f) / (tabHeight / 2f);

        // Change the tab layout alpha according to the scroll
        binding.tabLayout.setAlpha(1f - hideProportion);
    }

    //endregion

    //region Location panel view

    private void onCreateLocationPanelView(Bundle savedInstanceState) {
        // Scrolls the list back to the top before opening address search, then records both the
        // address-bar click and the opened event.
        binding.locationButton.setOnClickListener(v -> {
            binding.restaurantList.smoothScrollToPosition(0);
            addressSearchViewModel.setFragmentVisible(true);
            trackHasClickedOnAddressBar();
            addressSearchViewModel.trackHasOpenedAddressBar();
        });

        // After recreation the toolbar gets back the query held in the view model. A null or empty
        // query leaves the toolbar as it is.
        final String queryValue = addressSearchViewModel.getQuery().getValue();

        if (queryValue != null && !queryValue.isEmpty()) {
            binding.toolbar.setSearchQuery(queryValue);
        }

        // Address fragment visibility is the source of searchMode here: true maps to
        // SEARCH_ADDRESS and false to null. setSearchMode ignores repeats of the same mode.
        addressSearchViewModel.getFragmentVisible().observe(activity, (visibleLiveData) ->
                setSearchMode(visibleLiveData ? SearchMode.SEARCH_ADDRESS : null));

        addressSearchViewModel.getUnsupportedCountry().observe(activity, (v) -> {
            activity.showTakeawayDialog(new CountrySelectDialog(activity), null);
        });

        addressSearchViewModel.getLocationPermissionRequired().observe(activity, (v) -> {
            // Request code 107 is the same code used by the dine-in empty-state button and by
            // onActivityResult when permission is still missing.
            PermissionUtils.requestLocationPermission(activity, 107);
        });

        addressSearchViewModel.getNotifyCountryChanged().observe(activity, (v) ->
        {
            // The sidebar is rebuilt before the activity is told, so the activity's country
            // handling sees an up-to-date sidebar.
            activity.getSidebar().setup();
            activity.onCountryChanged(false);
        });

        // Puts the address back in the toolbar with the cursor just before the first comma, so a
        // house number can be typed after the street. Example: "Streetname, City" places the
        // cursor at 10, right after "Streetname". Text without a comma puts the cursor at the end.
        // Null or empty values are ignored.
        addressSearchViewModel.getHouseNumberRequired().observe(activity, (value) -> {
            if (value == null || value.isEmpty()) {
                return;
            }

            binding.toolbar.setSearchQuery(value);
            final int commaPositionIndex = value.contains(",") ? value.indexOf(",") : value.length();
            binding.toolbar.setSearchInputCursorPosition(commaPositionIndex);
        });

        // A location change is tracked only for a non-null selection.
        addressSearchViewModel.getSelectedLocation().observe(activity, nominatim -> {
            if (nominatim != null) {
                trackingManager.trackLocationChanged(analyticsTitleManager.getChangeLocation());
            }
        });

        // A true flag shows the NO_ADDRESS empty state; false leaves the current state alone.
        addressSearchViewModel.getNoLocationSelected().observe(getViewLifecycleOwner(), noLocationSelected -> {
            if (noLocationSelected) {
                setEmptyState(EmptyState.NO_ADDRESS);
            }
        });

        // SavedInstanceStateObserver receives the saved-state bundle and calls onActuallyChanged.
        // All reactions to a selected location live there.
        addressSearchViewModel.getSelectedRestaurantListLocation().observe(activity, new SavedInstanceStateObserver<RestaurantListLocation>(savedInstanceState) {

            @Override
            public void onActuallyChanged(RestaurantListLocation location) {
                // For a new location the basket is cleared and the empty state removed before
                // restaurants load, so old items and messages never show against the new address.
                // A null location shows NO_ADDRESS and resets the button label. In both cases the
                // tracking country is set from the view model's country, and the one-time FAQ hint
                // may appear.
                if (location != null) {
                    restaurantListViewModel.clearBasket();
                    setEmptyState(null);

                    restaurantListViewModel.loadRestaurants(location);
                    restaurantListViewModel.trackRestaurantListPage(analyticsTitleManager.getShowRestaurantList());
                } else {
                    setEmptyState(EmptyState.NO_ADDRESS);
                    resetLocationButton();
                }
                trackingManager.setCountry(addressSearchViewModel.getCountry().getIsoCode());
                showFAQHint();
            }
        });

        // showSubAreaPicker both sets the CHOOSE_SUBAREA empty state and opens the choice dialog.
        restaurantListViewModel.getSubAreaRequired().observe(activity, this::showSubAreaPicker);

        // A null label falls back to the translated "select location" text, so the button is never
        // left blank.
        restaurantListViewModel.getLocationText().observe(activity, locationText -> {
            if (locationText != null) {
                binding.locationButton.setText(locationText);
            } else {
                resetLocationButton();
            }
        });
    }
    //endregion


    private void onCreateBannerView() {
        // The close button hides the message for the dataset's current order mode only. The banner
        // is visible only for text that is non-null and not blank after trimming.
        binding.bannerInfoClose.setOnClickListener(v -> restaurantListViewModel.hideBannerMessage(dataset.getOrderMode()));
        restaurantListViewModel.getBannerMessage()
                .observe(getViewLifecycleOwner(), (text) -> setBannerVisibility(text, text != null && !text.trim().isEmpty()));
    }

    //region Cuisine Bar view

    private void onCreateCuisineBarView() {
        binding.cuisineBar.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));

        // The cast requires the cuisine sheet layout to use TakeawayBottomSheetBehaviour.
        // setBottomSheetBehaviour starts the sheet hidden with no collapsed state.
        final TakeawayBottomSheetBehaviour<View> cuisineBottomSheetBehavior = (TakeawayBottomSheetBehaviour<View>) BottomSheetBehavior.from(binding.cuisineListSheet);
        setBottomSheetBehaviour(cuisineBottomSheetBehavior, getCuisineSheetStateChangeListener());

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.cuisineBar.setLayoutManager(linearLayoutManager);
        // Cuisine bar clicks go to the view model with flag true and the clicked position; the
        // view model updates the selection and the lists.
        cuisineAdapter = new CuisineAdapter((cuisineListItem, position) -> {
            restaurantListViewModel.onCuisineListItemClicked(cuisineListItem, true, position);
            return null;
        });
        binding.cuisineBar.setAdapter(cuisineAdapter);

        // Limit the number of cuisines shown in the bar
        restaurantListViewModel.setMaxVisibleCuisines(getResources().getInteger(R.integer.restaurant_list_max_cuisines_count));
        // Before the new list is submitted, the first and last items are refreshed when they are
        // not the bar's visible edges. Example: 8 cuisines with visible positions 2 to 5 triggers
        // notifyItemChanged(0) and notifyItemChanged(7). With no items both positions are -1, so
        // nothing is notified.
        restaurantListViewModel.getVisibleCuisines().observe(getViewLifecycleOwner(), cuisines -> {
            // Refresh the first and last items when they are not the visible edges of the bar
            final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.cuisineBar.getLayoutManager();

            final int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisiblePosition != 0) {
                cuisineAdapter.notifyItemChanged(0);
            }

            final int cuisinesLastPosition = cuisines.size() - 1;
            final int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            if (lastVisiblePosition != cuisinesLastPosition) {
                cuisineAdapter.notifyItemChanged(cuisinesLastPosition);
            }

            // Add new list of cuisines
            cuisineAdapter.submitList(cuisines);
        });

        // The popup scrolls to the selected cuisine before the sheet expands. hideable is always
        // true here, unlike the filter sheet. The scrim is only switched on here; setScrimState
        // turns it off once the sheet reports HIDDEN.
        restaurantListViewModel.getCuisineFragmentVisible().observe(activity, (cuisineSheetVisible) -> {
            if (Boolean.TRUE.equals(cuisineSheetVisible)) {
                cuisinePopupListFragment.scrollToSelectedItem();
            }
            cuisineBottomSheetBehavior.setHideable(true);
            cuisineBottomSheetBehavior.setState(Boolean.TRUE.equals(cuisineSheetVisible) ?
                    BottomSheetBehavior.STATE_EXPANDED :
                    BottomSheetBehavior.STATE_HIDDEN);
            setBottomSheetScrimVisible(cuisineSheetVisible);
        });
    }

    //endregion

    //region Restaurant List view

    private void onCreateRestaurantListView(@Nullable final Bundle savedInstanceState) {
        binding.restaurantList.setItemAnimator(new FadeInUpAnimator());

        // The same scroll listener is given to HeaderItemDecoration below, so header drawing and
        // app-bar elevation follow one scroll state.
        final AppBarElevationScrollListener appBarElevationScroller = new AppBarElevationScrollListener(
                binding.restaurantList,
                binding.appBarLayout);
        binding.restaurantList.addOnScrollListener(appBarElevationScroller);

        // The delivery type for tracking is set before the restaurant opens, so events from the
        // next screen carry the current order mode. The clicked card is scrolled into view and the
        // selection is tracked with its position.
        final Function2<Integer, RestaurantListCard.Restaurant, Unit> onRestaurantClickListener = (position, restaurant) -> {
            trackingManager.setDeliveryType(deliveryTypeMapper.map(restaurantListViewModel.getOrderMode()));
            activity.selectRestaurant(restaurant.getId());
            binding.restaurantList.smoothScrollToPosition(position);
            restaurantListViewModel.trackSelectItem(analyticsTitleManager.getHasSelectedRestaurant(), restaurant, position);
            return null;
        };
        // The three callbacks after the click listener are, in order: groceries banner click,
        // groceries banner dismiss and omnibus info click. The last argument is the omnibus flag
        // at this moment; later changes arrive through the observer further down.
        restaurantAdapter = new RestaurantAdapter(onRestaurantClickListener, () -> {
            restaurantListViewModel.groceriesBannerClicked();
            return null;
        }, () -> {
            restaurantListViewModel.hideGroceriesBanner();
            return null;
        }, () -> {
            showOmnibusDialog(false);

            restaurantListViewModel.trackDialog(analyticsTitleManager.getDialogView(),
                    DialogComponentNameTracking.RESTAURANT_LIST_INFO_MODAL,
                    DialogComponentTypeTracking.DIALOG,
                    DialogActionTracking.VIEW,
                    DialogTypeTracking.INFO);
            return null;
        }, restaurantListViewModel.isOmnibusEnabled().getValue());

        // The layout manager must be a LockableLayoutManager: onResume, setRestaurantList and
        // setScrollingEnabled all cast to it.
        binding.restaurantList.setLayoutManager(new LockableLayoutManager(activity));
        // The adapter is wrapped for slide-in animation, while the header decoration is given the
        // inner restaurantAdapter directly.
        binding.restaurantList.setAdapter(new SlideInBottomAnimationAdapter(restaurantAdapter));
        final HeaderItemDecoration headerItemDecoration = new HeaderItemDecoration(restaurantAdapter, appBarElevationScroller);
        binding.restaurantList.addItemDecoration(headerItemDecoration);
        binding.restaurantList.addItemDecoration(new SpaceItemDecoration());

        binding.restaurantList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                // When a drag starts and the selected cuisine chip is off screen, the cuisine bar
                // scrolls back to it. The range check skips negative positions and positions
                // beyond the bar's item count. When scrolling settles, scroll depth is tracked.
                final int selectedCuisinePosition = restaurantListViewModel.getSelectedCuisinePosition();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && isSelectedCuisineHidden() &&
                        selectedCuisinePosition >= 0 &&
                        selectedCuisinePosition < binding.cuisineBar.getAdapter().getItemCount()) {
                    binding.cuisineBar.smoothScrollToPosition(restaurantListViewModel.getSelectedCuisinePosition());
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackScrollStateChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Checked on every scroll callback against the last fully visible position.
                    // The adapter decides whether that position counts as a seen closed
                    // restaurant.
                    final int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (restaurantAdapter.hasSeenClosedRestaurant(lastVisiblePosition)) {
                        trackingManager.trackHasSeenClosedRestaurant(analyticsTitleManager.getHasSeenClosedRestaurant(), restaurantListViewModel.getOrderMode().name());
                    }
                }
            }
        });

        // Null lists are ignored. The update is posted to the root view's queue and dropped if the
        // activity is finishing or the content is no longer added by the time it runs.
        restaurantListViewModel.getRestaurantList().observe(getViewLifecycleOwner(), restaurants -> {
            if (restaurants == null) {
                return;
            }
            binding.getRoot().post(() -> {
                if (!activity.isFinishing() && isAdded()) {
                    setRestaurantList(restaurants);
                }
            });
        });

        restaurantListViewModel.getShowLoadingState().observe(getViewLifecycleOwner(), loadingState -> {
            // While loading, the tabs get a light overlay and the bottom bar is hidden. A false
            // value restores both.
            binding.tabLayout.setForeground(loadingState ? ContextCompat.getDrawable(getContext(), R.color.light) : ContextCompat.getDrawable(getContext(), android.R.color.transparent));
            setBottomBarVisibility(!loadingState);
        });

        // Keeps the adapter's omnibus flag in step after the initial value passed to its
        // constructor.
        restaurantListViewModel.isOmnibusEnabled().observe(getViewLifecycleOwner(), restaurantAdapter::setOmnibusEnabled);

        // Restores the layout manager state saved under the same key in onSaveInstanceState.
        // Without saved state the list starts at the top.
        if (savedInstanceState != null) {
            Parcelable recyclerViewState = savedInstanceState.getParcelable("layout_manager_state");

            if (recyclerViewState != null) {
                binding.restaurantList.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            }
        }

        updateScrollingEnabledState();
    }

    /**
     * The text comes from three-part translation keys. Cancelling the dialog sends the same
     * callback code as the negative button, so closing and cancelling are handled alike for list
     * and search.
     */
    private void showOmnibusDialog(boolean isSearch) {
        final TakeawayAlertDialog dialog = new TakeawayAlertDialog(activity);
        dialog.setTitle("restaurants", "popup_omnibus", "title");
        dialog.setMessage("restaurants", "popup_omnibus", "message");
        // Callback codes: 96/97 find out more, 98/99 close (list/search)
        dialog.setPositiveButton(
                "restaurants", "popup_omnibus", "find_out_more", isSearch ? 97 : 96);
        dialog.setNegativeButton(
                "takeaway", "dialog", "cancel_dialog", isSearch ? 99 : 98);
        dialog.setCancelCallback(isSearch ? 99 : 98);
        dialog.show();
    }

    //endregion

    private void setBottomBarVisibility(boolean isVisible) {
        binding.bottomBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reports the last fully visible position and the item count without the header. Nothing is
     * sent when that count is 0. The position can be -1 when no item is fully visible.
     */
    private void trackScrollStateChanged() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.restaurantList.getLayoutManager();
        if (layoutManager != null) {
            final int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
            final int items = this.restaurantAdapter.getItemCountWithoutHeader();
            if (items > 0) {
                restaurantListViewModel.trackScreenScrolled(lastVisiblePosition, items);
            }
        }
    }

    private void trackHasClickedOnAddressBar() {
        // With no location label, the address type NONE is tracked. Otherwise the nominatim of the
        // selected location goes to the view model's tracking.
        if (restaurantListViewModel.getLocationText().getValue() == null) {
            trackingManager.trackHasClickedOnAddressBar(AnalyticsAddressType.NONE);
        } else {
            restaurantListViewModel.trackHasClickedOnAddressBar(addressSearchViewModel.getSelectedRestaurantListLocation().getValue().getNominatim());
        }
    }

    //region Empty view

    private void onCreateEmptyStateView() {
        // Default button action. Each non-null case in setEmptyState replaces this listener with
        // its own.
        binding.emptyState.setOnButtonClickListener(v -> {
            addressSearchViewModel.setFragmentVisible(true);
            return null;
        });
    }

    //endregion

    //region Bottom bar view

    private void onCreateBottomBarView() {
        // Filter button
        binding.bottomBar.setOnFilterButtonClicked(() -> {
            // Opening the filter only sets the view model flag; the observer in onCreateFilterView
            // expands the sheet.
            TakeawayLog.log("Restaurant List - filter page opened");
            restaurantListViewModel.setFilterFragmentVisible(true);
            return null;
        });
        // Map Button
        binding.bottomBar.setOnMapButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - Map button clicked.");
            ActivityKt.dismissKeyboard(activity);
            // The map opens only when the dataset reports Play services available and
            // accessibility off. Otherwise the keyboard is still dismissed and nothing else
            // happens.
            if (dataset.checkPlayServices() && !dataset.isAccessibilityEnabled()) {
                showMap(false);
            }
            return null;
        });

        // Search button
        binding.bottomBar.setOnSearchButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - search button clicked");
            // The searchable restaurants are refreshed before the search fragment is revealed, so
            // it opens with current data.
            restaurantListViewModel.updateSearchRestaurants();
            setSearchVisible(true);
            return null;
        });

        // Sheet scrim
        binding.sheetScrim.setOnClickListener(viewScrim -> {
            // A scrim tap closes both sheets, since only one of them is open at a time.
            restaurantListViewModel.setFilterFragmentVisible(false);
            restaurantListViewModel.closeCuisineSheet();
        });

        restaurantListViewModel.getFiltersActive().observe(activity, (selected) ->
                binding.bottomBar.setFiltersSelected(selected));
    }

    //endregion

    //region Filter view

    private void onCreateFilterView() {
        // The cast requires the filter sheet layout to use TakeawayBottomSheetBehaviour. The sheet
        // starts hidden.
        filterBottomSheetBehavior = (TakeawayBottomSheetBehaviour<View>) BottomSheetBehavior.from(binding.filterSheet);
        setBottomSheetBehaviour(filterBottomSheetBehavior, getFilterSheetStateChangeListener());

        restaurantListViewModel.getFilterFragmentVisible().observe(activity, filterVisible -> {
            // hideable is the inverse of visibility, so the expanded filter sheet cannot be swiped
            // away and closes only through the view model. It must be set before setState, because
            // BottomSheetBehavior reaches STATE_HIDDEN only when hideable. Example: true gives
            // hideable false and EXPANDED; false gives hideable true and HIDDEN.
            filterBottomSheetBehavior.setHideable(!filterVisible);
            filterBottomSheetBehavior.setState(filterVisible ?
                    BottomSheetBehavior.STATE_EXPANDED :
                    BottomSheetBehavior.STATE_HIDDEN
            );
            setBottomSheetScrimVisible(filterVisible);
        });
    }

    /**
     * Only turns the scrim on, resetting alpha to 1 in case the slide callback left it lower.
     * Turning it off is left to setScrimState when a sheet reports HIDDEN.
     */
    private void setBottomSheetScrimVisible(final Boolean show) {
        if (show && binding.sheetScrim.getVisibility() == View.GONE) {
            binding.sheetScrim.setVisibility(View.VISIBLE);
            binding.sheetScrim.setAlpha(1f);
        }
    }

    /**
     * With collapsing skipped and peek height 0, a sheet is only ever expanded or hidden. The
     * scrim alpha follows slideOffset, which is 1 when fully expanded.
     */
    private void setBottomSheetBehaviour(final TakeawayBottomSheetBehaviour<View> bottomSheetBehaviour, final Function2<View, Integer, Unit> onSheetStateChangeListener) {
        bottomSheetBehaviour.setHideable(true);
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehaviour.setSkipCollapsed(true);
        bottomSheetBehaviour.setPeekHeight(0);
        bottomSheetBehaviour.setOnStateChanged(onSheetStateChangeListener);
        bottomSheetBehaviour.setOnSlide((view, slideOffset) -> {
            binding.sheetScrim.setAlpha(slideOffset);
            return null;
        });
    }

    private Function2<View, Integer, Unit> getFilterSheetStateChangeListener() {
        // When the sheet is swiped hidden, the view model flag is reset so its observers and back
        // handling agree with what is on screen. The tracked screen name switches between filters
        // and restaurant list. Scrolling is recomputed last, after the flag has changed.
        return (view, newState) -> {
            setScrimState(newState);

            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                restaurantListViewModel.setFilterFragmentVisible(false);
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getFilters());
            }

            updateScrollingEnabledState();
            return null;
        };
    }

    private Function2<View, Integer, Unit> getCuisineSheetStateChangeListener() {
        // On HIDDEN the view model closes the cuisine sheet, the bar scrolls back to the selected
        // cuisine if it is off screen, and the list screen name is tracked. On EXPANDED the
        // cuisine list screen is tracked.
        return (view, newState) -> {
            setScrimState(newState);

            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                restaurantListViewModel.closeCuisineSheet();

                // Scroll to the selected cuisine when the sheet is closed and it is not visible in the horizontal list
                if (isSelectedCuisineHidden()) {
                    binding.cuisineBar.smoothScrollToPosition(restaurantListViewModel.getSelectedCuisinePosition());
                }
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getCuisineList());
            }
            updateScrollingEnabledState();
            return null;
        };
    }

    /**
     * The scrim is GONE only for HIDDEN. Every other state, including dragging and settling, keeps
     * it visible.
     */
    private void setScrimState(Integer newState) {
        binding.sheetScrim.setVisibility(newState == BottomSheetBehavior.STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }

    /**
     * Uses fully visible positions with >= and <=, so a chip on either edge counts as hidden.
     * Example: with positions 2 to 6 fully visible, selection 2 or 6 is hidden and selection 4 is
     * visible. A missing layout manager also counts as hidden.
     */
    private boolean isSelectedCuisineHidden() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.cuisineBar.getLayoutManager();
        return layoutManager == null || layoutManager.findFirstCompletelyVisibleItemPosition() >= restaurantListViewModel.getSelectedCuisinePosition()
                || layoutManager.findLastCompletelyVisibleItemPosition() <= restaurantListViewModel.getSelectedCuisinePosition(); // Selected item is not visible
    }

    //endregion

    // Show sub area picker
    private void showSubAreaPicker(List<RestaurantListSubArea> subAreas) {
        // The empty state is set first, so a dismissed dialog leaves a button that reopens the
        // picker. The clicked index is used directly with subAreas.get, which relies on getNames
        // listing names in the same order as subAreas.
        setEmptyState(EmptyState.CHOOSE_SUBAREA);

        new AlertDialog.Builder(activity)
                .setTitle(TextProviderImpl.INSTANCE.get("restaurants", "postcode", "delivery_area_dialog_title"))
                .setAdapter(new ArrayAdapter<>(
                        activity,
                        R.layout.row_address_geocode,
                        R.id.nominatimMessageGeocode,
                        RestaurantListSubAreaKt.getNames(subAreas)), (di, i) -> {
                    final RestaurantListSubArea subArea = subAreas.get(i);
                    addressSearchViewModel.selectSubArea(subArea);
                })
                .create()
                .show();
    }

    /**
     * On save instance state, retain the layout manager's state
     *
     * @param outState bundle
     */
    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // The is_changing_configurations flag is saved next to the list state; nothing in this
        // class reads it back.
        outState.putBoolean("is_changing_configurations", requireActivity().isChangingConfigurations());
        // Read back under the same key in onCreateRestaurantListView to restore the scroll
        // position.
        outState.putParcelable("layout_manager_state", binding.restaurantList.getLayoutManager().onSaveInstanceState());
    }

    /**
     * Also called from the pickup-supported observer, so a later empty state or pickup update can
     * override it.
     */
    public void setTabLayoutVisibility(final boolean isEnabled) {
        binding.tabLayout.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Null shows the cuisine bar, hides the empty view and shows the tabs; the bottom bar is
     * restored by the loading-state observer, not here. Any other value clears the cuisine list,
     * hides the bar and bottom bar, shows the empty view, then sets icon, texts and button per
     * case. The method always ends by recomputing scrolling, because emptyState is one of its
     * inputs.
     */
    private void setEmptyState(final EmptyState requestedEmptyState) {
        emptyState = requestedEmptyState;
        if (requestedEmptyState == null) {
            binding.cuisineBar.setVisibility(View.VISIBLE);
            binding.emptyState.setVisibility(View.GONE);
            setTabLayoutVisibility(true);
        } else {
            cuisineAdapter.submitList(null);
            binding.cuisineBar.setVisibility(View.GONE);
            binding.emptyState.setVisibility(View.VISIBLE);
            setBottomBarVisibility(false);
            switch (requestedEmptyState) {
                case NO_DELIVERY_RESTAURANTS:
                    setTabLayoutVisibility(true);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_search);
                    binding.emptyState.setTitle("restaurants", "emptystate", "no_delivery_restaurants_title");
                    binding.emptyState.setMessage("restaurants", "emptystate", "no_delivery_restaurants");
                    binding.emptyState.setButtonText("location", "locationservices", "select_another_location");
                    binding.emptyState.setOnButtonClickListener((v) -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;

                case NO_PICKUP_RESTAURANTS:
                    setTabLayoutVisibility(true);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_search);
                    binding.emptyState.setTitle("restaurants", "emptystate", "no_pickup_restaurants_title");
                    binding.emptyState.setMessage("restaurants", "emptystate", "no_pickup_restaurants");
                    binding.emptyState.setButtonText("location", "locationservices", "select_another_location");
                    binding.emptyState.setOnButtonClickListener((v) -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;

                case NO_DINE_IN_RESTAURANTS:
                    // The dine-in retry restarts loading in the view model and then reloads the
                    // initial location rather than the selected address.
                    setTabLayoutVisibility(true);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle("restaurants", "dine_in", "no_results_title");
                    binding.emptyState.setMessage("restaurants", "dine_in", "no_results_description");
                    binding.emptyState.setButtonText("restaurants", "dine_in", "no_results_button");
                    binding.emptyState.setOnButtonClickListener((v) -> {
                        restaurantListViewModel.initializeLoading();
                        addressSearchViewModel.loadInitialLocation();
                        return null;
                    });
                    break;

                case NO_ADDRESS:
                    // Tabs are hidden without an address, and the location button goes back to its
                    // default label.
                    setTabLayoutVisibility(false);
                    resetLocationButton();
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle("restaurants", "emptystate", "no_address_title");
                    binding.emptyState.setMessage("restaurants", "emptystate", "no_address");
                    binding.emptyState.setButtonText("location", "header", "select_location_button");
                    binding.emptyState.setOnButtonClickListener((v) -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;

                case NO_ADDRESS_DINE_IN:
                    setTabLayoutVisibility(true);
                    binding.emptyState.setIcon(R.drawable.ic_gps_location);
                    binding.emptyState.setTitle("restaurants", "dine_in", "no_location_title");
                    binding.emptyState.setMessage("restaurants", "dine_in", "no_location_description");
                    binding.emptyState.setButtonText("restaurants", "dine_in", "no_location_button");
                    // The button first checks location settings. If they are fine, permission is
                    // sent to app settings with code 668 when denied permanently, and requested
                    // with code 107 otherwise. A resolvable settings failure starts resolution
                    // with code 666, whose result comes back through onActivityResult; failure to
                    // start is only logged. Other exceptions leave the screen unchanged.
                    binding.emptyState.setOnButtonClickListener((v) -> {
                        addressSearchViewModel.checkLocationSettings((v2) -> {
                            if (PermissionUtils.isLocationPermissionDeniedWithDontAskAgain(activity)) {
                                PermissionUtils.openAppSettings(activity, 668);
                            } else {
                                PermissionUtils.requestLocationPermission(activity, 107);
                            }

                            return null;
                        }, (exception) -> {
                            if (exception instanceof ResolvableApiException) {
                                try {
                                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                                    resolvable.startResolutionForResult(activity, 666);
                                } catch (IntentSender.SendIntentException unableToStart) {
                                    TakeawayLog.log(unableToStart);
                                }
                            }
                            return null;
                        });

                        return null;
                    });
                    break;

                case CHOOSE_SUBAREA:
                    setTabLayoutVisibility(false);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle("restaurants", "postcode", "delivery_area_dialog_title");
                    // The "$location" placeholder is replaced with the delivery area id of the
                    // selected location, so this case expects a location to be selected.
                    final String text = TextProviderImpl.INSTANCE.get("restaurants", "postcode", "delivery_area_dialog_message")
                            .replace("$location", addressSearchViewModel.getSelectedRestaurantListLocation().getValue().getDeliveryAreaId());
                    binding.emptyState.setMessage(text);
                    binding.emptyState.setButtonText("restaurants", "postcode", "delivery_area_dialog_title");
                    // Reopens the picker with the last sub-area list the view model published.
                    binding.emptyState.setOnButtonClickListener((v) -> {
                        showSubAreaPicker(restaurantListViewModel.getSubAreaRequired().getValue());
                        return null;
                    });
                    break;

                case USER_OFFLINE:
                    // Hides the tab layout directly rather than through setTabLayoutVisibility.
                    // Retry reloads restaurants for the location currently selected in
                    // AddressSearchViewModel.
                    binding.tabLayout.setVisibility(View.GONE);
                    binding.emptyState.setIcon(R.drawable.ic_offline);
                    binding.emptyState.setTitle("takeaway", "dialog", "connection_problem_title");
                    binding.emptyState.setMessage("takeaway", "dialog", "connection_problem_message");
                    binding.emptyState.setButtonText("takeaway", "general", "try_again_button");
                    binding.emptyState.setOnButtonClickListener((v) -> {
                        restaurantListViewModel.loadRestaurants(addressSearchViewModel.getSelectedRestaurantListLocation().getValue());
                        return null;
                    });
                    break;
            }
        }
        updateScrollingEnabledState();
    }

    //region Others

    public void setSearchVisible(final boolean visible) {
        // The groceries flag is re-sent every time visibility changes, so the search fragment
        // reflects the latest restaurant list.
        searchFragment.setSearchVisible(visible);
        searchFragment.setContainsGroceries(restaurantListViewModel.containsGroceries());
    }

    private void setSearchMode(SearchMode searchMode) {
        // Repeated calls with the current mode return early, so transactions and animations run
        // only on a real change.
        if (this.searchMode == searchMode) {
            return;
        }

        // The old mode is kept so the exit branch knows which fragment to hide or which view
        // change to track. Scrolling is recomputed right after assignment because it depends on
        // searchMode.
        final SearchMode oldMode = this.searchMode;
        this.searchMode = searchMode;
        updateScrollingEnabledState();

        if (searchMode == null) {
            // On leaving search the keyboard is dismissed and the list becomes visible to
            // accessibility again. Address search slides down; leaving restaurant search records a
            // switch back to the list view.
            binding.toolbar.setSearchModeEnabled(false, true, false);
            ActivityKt.dismissKeyboard(activity);
            binding.restaurantList.setImportantForAccessibility(RecyclerView.IMPORTANT_FOR_ACCESSIBILITY_YES);

            if (oldMode == SearchMode.SEARCH_ADDRESS) {
                getChildFragmentManager().beginTransaction()
                        .setCustomAnimations(0, R.animator.slide_down_animator)
                        .hide(addressSearchFragment)
                        .commit();
            } else if (oldMode == SearchMode.SEARCH_RESTAURANTS) {
                trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "list", dataset.getOrderMode());
            }
        } else {
            // On entering search the app bar is expanded so the search field is visible, and the
            // list and its children are hidden from accessibility while the overlay covers it.
            binding.appBarLayout.setExpanded(true);
            binding.restaurantList.setImportantForAccessibility(RecyclerView.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            binding.toolbar.setSearchModeEnabled(true, true, true);

            if (searchMode == SearchMode.SEARCH_ADDRESS) {
                binding.toolbar.setHint(TextProviderImpl.INSTANCE.get("location", "header", "input_hint"));
                getChildFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.slide_up_animator, 0)
                        .show(addressSearchFragment)
                        .commit();
            } else if (searchMode == SearchMode.SEARCH_RESTAURANTS) {
                binding.toolbar.setHint(TextProviderImpl.INSTANCE.get("restaurants", "header", "search_hint"));

                trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "search", dataset.getOrderMode());
            }
        }

        // The unread badge shrinks to nothing in any search mode. It grows back after a 250 ms
        // delay when search closes, so it reappears after the toolbar has switched.
        binding.unreadMessageCount.animate()
                .scaleX(searchMode == null ? 1f : 0f)
                .scaleY(searchMode != null ? 0f : 1f)
                .setStartDelay(searchMode == null ? 250L : 0L)
                .setDuration(150)
                .start();
    }

    /**
     * The search button is re-enabled first and disabled only for DINE_IN. Texts are chosen per
     * mode. If the tab already matches the view model's mode, nothing else happens. Otherwise
     * baskets are checked for products unavailable in the new mode. With none, the mode is applied
     * at once. With some, a dialog lists them and either applies the switch with removal or
     * reselects the previous tab.
     */
    private Unit onOrderModeTabChanged(final OrderModeTabLayout.OrderModeTabState newOrderModeTabState) {
        final OrderMode newOrderMode = uiOrderModeMapper.mapToDomain(newOrderModeTabState);

        binding.bottomBar.setEnableSearch(true);
        String toastText, alertText;
        switch (newOrderMode) {
            case DELIVERY:
                toastText = TextProviderImpl.INSTANCE.get("takeaway", "header", "switched_to_delivery");
                alertText = TextProviderImpl.INSTANCE.get("restaurants", "restaurant", "delivery_products_unavailable");
                break;
            case DINE_IN:
                toastText = TextProviderImpl.INSTANCE.get("takeaway", "header", "switched_to_pickup");
                alertText = TextProviderImpl.INSTANCE.get("menu", "menu", "product_unavailable_for_order_type");
                binding.bottomBar.setEnableSearch(false);
                break;
            case PICKUP:
                toastText = TextProviderImpl.INSTANCE.get("takeaway", "header", "switched_to_pickup");
                alertText = TextProviderImpl.INSTANCE.get("restaurants", "restaurant", "pickup_products_unavailable");
                break;
            default:
                throw new IllegalArgumentException("Only DELIVERY or PICKUP is supported");
        }

        final OrderModeTabLayout.OrderModeTabState dataOrderMode = uiOrderModeMapper.mapToUi(restaurantListViewModel.getOrderMode());
        // Equal states stop here. This is why the onResume call through setupActivityOrderMode can
        // change only the search button state.
        if (!dataOrderMode.equals(newOrderModeTabState)) {
            RestaurantList allRestaurants = restaurantListViewModel.getAllRestaurants().getValue();
            Map<String, Basket> searchBaskets = restaurantListViewModel.getBaskets();
            // Maps each restaurant to the basket products it cannot offer in newOrderMode. An
            // empty map means the switch needs no confirmation.
            final Map<RestaurantListItem, List<Product>> itemsToRemove = CartValidationKt.getUnavailableProducts(allRestaurants, searchBaskets, newOrderMode);
            if (itemsToRemove.isEmpty()) {
                // The switch is announced for accessibility only when re-ordering or when any
                // basket exists. The re-order flag is cleared so the announcement does not repeat.
                if (restaurantListViewModel.isReOrder() || searchBaskets.size() > 0) {
                    // Announce the order mode switch for accessibility
                    binding.tabLayout.announceForAccessibility(toastText);
                    restaurantListViewModel.setReOrder(false);
                }

                trackingManager.setDeliveryType(deliveryTypeMapper.map(newOrderMode));
                trackingManager.trackOrderModeSwitch(analyticsTitleManager.getSwitchOrderMode(), deliveryTypeMapper.map(newOrderMode), AnalyticsScreenName.RESTAURANT_LIST);

                // DINE_IN uses its own order flow and every other mode uses REGULAR; the same rule
                // appears in onSuccessSwitchOrderMode.
                final OrderFlow orderFlow = newOrderMode == OrderMode.DINE_IN ? OrderFlow.DINE_IN : OrderFlow.REGULAR;
                activity.setOrderMode(newOrderMode, orderFlow);
            } else {
                // The re-order flag is cleared before asking, so cancelling also ends re-order
                // mode. The dialog text is the mode's warning plus a blank line and the listed
                // products.
                restaurantListViewModel.setReOrder(false);
                alertText += "\n\n" + CartValidationKt.getString(itemsToRemove);
                new AlertDialog.Builder(activity)
                        .setTitle(TextProviderImpl.INSTANCE.get("takeaway", "dialog", "notification_title"))
                        .setMessage(alertText)
                        .setPositiveButton(TextProviderImpl.INSTANCE.get("menu", "menu", "continue"),
                                (di, i) -> onSuccessSwitchOrderMode(newOrderMode, itemsToRemove, toastText))
                        .setNegativeButton(TextProviderImpl.INSTANCE.get("menu", "menu", "cancel"),
                                (di, i) -> onCancelledSwitchOrderMode(dataset.getOrderMode()))
                        .setOnCancelListener((di) -> onCancelledSwitchOrderMode(dataset.getOrderMode()))
                        .create()
                        .show();
            }
        }
        return null;
    }

    /**
     * For each restaurant in the map, the stored basket is loaded, the listed products are removed
     * and the basket is written back. Example: {A: [p1, p2]} leaves basket A without p1 and p2.
     * Only after that are the view model and activity switched, so no basket holds unavailable
     * products under the new mode.
     */
    private void onSuccessSwitchOrderMode(final OrderMode newOrderMode,
                                          final Map<RestaurantListItem, List<Product>> productsToRemove,
                                          final String toastTextId) {
        for (final RestaurantListItem restaurantListItem : productsToRemove.keySet()) {
            final Basket basket = basketRepository.getBasket(restaurantListItem.getId());

            for (final Product product : productsToRemove.get(restaurantListItem)) {
                basket.removeProduct(product);
            }

            basketRepository.setBasket(restaurantListItem.getId(), basket);
        }

        final OrderFlow orderFlow = newOrderMode == OrderMode.DINE_IN ? OrderFlow.DINE_IN : OrderFlow.REGULAR;

        restaurantListViewModel.setOrderModeAndOrderFlow(newOrderMode, orderFlow);
        activity.setOrderMode(newOrderMode, orderFlow);
        final String message = toastTextId;

        binding.tabLayout.announceForAccessibility(message);
    }

    /**
     * Reselects the tab for the order mode still stored in the dataset, undoing the tap that
     * opened the dialog.
     */
    private void onCancelledSwitchOrderMode(final OrderMode orderMode) {
        binding.tabLayout.selectOrderMode(uiOrderModeMapper.mapToUi(orderMode));
    }

    private void updateScrollingEnabledState() {
        // Scrolling is allowed only with no search mode, no empty state, a non-empty list and both
        // sheets closed. For example, an open filter sheet or an empty result disables it.
        final boolean enabled = searchMode == null
                && emptyState == null
                && restaurantListViewModel.getRestaurantList().getValue() != null
                && !restaurantListViewModel.getRestaurantList().getValue().isEmpty()
                && !Boolean.TRUE.equals(restaurantListViewModel.getFilterFragmentVisible().getValue())
                && !Boolean.TRUE.equals(restaurantListViewModel.getCuisineFragmentVisible().getValue());
        setScrollingEnabled(enabled);

        // Whenever scrolling is locked, the bottom bar is animated back to translation 0 so it
        // cannot stay partly off screen.
        if (!enabled) {
            binding.bottomBar.animate()
                    .translationY(0f)
                    .setDuration(200)
                    .start();
        }
    }

    //endregion

    private void setScrollingEnabled(final boolean enabled) {
        // Nested scrolling controls whether list scrolls move the app bar, and the layout manager
        // flag blocks list scrolling itself. The app bar drag callback always returns false,
        // whatever enabled is, so the app bar can never be dragged directly.
        binding.restaurantList.setNestedScrollingEnabled(enabled);
        ViewCompat.setNestedScrollingEnabled(binding.restaurantList, enabled);
        ((LockableLayoutManager) binding.restaurantList.getLayoutManager()).setScrollEnabled(enabled);

        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull final AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    public void setClickable(final boolean clickable) {
        // Passes straight to the adapter, which must already exist; it is created in
        // onCreateRestaurantListView.
        restaurantAdapter.setClickable(clickable);
    }

    /**
     * Notifies the fragment that the authentication status has changed and should be checked
     */
    public void notifyAuthenticationStatusChanged() {
        addressSearchViewModel.authenticationStatusChanged();
    }

    /**
     * Only added fragments are refreshed. Since the modal is added only while shown, it refreshes
     * only when open, and an open modal gets initViewModel again.
     */
    public void notifyPromotionsRefresh() {
        if (promotionBannerFragment != null && promotionBannerFragment.isAdded()) {
            promotionBannerFragment.loadPromotions();
        }

        if (promotionModalFragment != null && promotionModalFragment.isAdded()) {
            if (promotionModalFragment instanceof PromotionBottomSheetFragmentImpl) {
                ((PromotionBottomSheetFragmentImpl) promotionModalFragment).initViewModel();
            } else if (promotionModalFragment instanceof PromotionModalFragmentImpl) {
                ((PromotionModalFragmentImpl) promotionModalFragment).initViewModel();
            }

        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed in this order: map, cuisine popup, address search (closed and tracked),
        // restaurant search mode (swallowed), filter sheet, cuisine sheet, then a visible search
        // fragment. Returning false lets the activity handle back.
        if (isMapVisible()) {
            closeMap();
            return true;
        } else if (Boolean.TRUE.equals(cuisinePopupListFragment.onBackPressed())) {
            return true;
        } else if (searchMode == SearchMode.SEARCH_ADDRESS) {
            trackHasCanceledAddressBar();
            addressSearchViewModel.setFragmentVisible(false);
            return true;

        } else if (searchMode == SearchMode.SEARCH_RESTAURANTS) {
            return true;
        } else if (Boolean.TRUE.equals(restaurantListViewModel.getFilterFragmentVisible().getValue())) {
            restaurantListViewModel.setFilterFragmentVisible(false);
            return true;
        } else if (Boolean.TRUE.equals(restaurantListViewModel.getCuisineFragmentVisible().getValue())) {
            restaurantListViewModel.closeCuisineSheet();
            return true;
        } else if (searchFragment.isVisible()) {
            searchFragment.setSearchVisible(false);
            return true;
        }

        return false;
    }

    /**
     * Only SEARCH_ADDRESS is ever assigned in this class; null means no search overlay.
     */
    public enum SearchMode {
        SEARCH_RESTAURANTS, SEARCH_ADDRESS
    }

    /**
     * Each value has its own branch in setEmptyState that sets icon, texts and button action.
     */
    public enum EmptyState {
        NO_DELIVERY_RESTAURANTS, NO_PICKUP_RESTAURANTS, NO_DINE_IN_RESTAURANTS, CHOOSE_SUBAREA, NO_ADDRESS, NO_ADDRESS_DINE_IN, USER_OFFLINE
    }

    //region Maps

    @Override
    protected void initMapsLayout() {
        super.initMapsLayout();
        TakeawayLog.log("Restaurant List - init map layout");
        // Runs after the parent creates mapCloseButton, which is then given its translated label.
        mapCloseButton.setText(TextProviderImpl.INSTANCE.get("restaurants", "map", "back"));
    }

    @Override
    public void setMapView(@Nullable final RestaurantList restaurants, final boolean enableZoom, final boolean enableSelectedMarker) {
        // A null list is ignored, so the parent map view never receives null.
        if (restaurants != null) {
            super.setMapView(restaurants, enableZoom, enableSelectedMarker);
        }
    }

    //endregion

    private void setupActivityOrderMode() {
        // Runs the tab-change handler with the dataset's mode, then selects that tab. When dataset
        // and view model agree, only the search-button state changes; when they differ, the full
        // switch flow runs.
        final OrderModeTabLayout.OrderModeTabState uiOrderMode = uiOrderModeMapper.mapToUi(dataset.getOrderMode());
        onOrderModeTabChanged(uiOrderMode);
        binding.tabLayout.selectOrderMode(uiOrderMode);
    }


    //region MainActivityListener

    public void setInboxUnreadCount(int value) {
        // Zero or negative counts hide the badge; positive counts show the number as plain text.
        if (value <= 0) {
            binding.unreadMessageCount.setVisibility(View.GONE);
        } else {
            binding.unreadMessageCount.setVisibility(View.VISIBLE);
            binding.unreadMessageCount.setText(Integer.toString(value));
        }
    }

    public void locationPermissionResult(boolean granted) {
        // Loading is restarted only for dine-in with permission granted. The grant result is
        // always passed on to loadInitialLocation.
        if (restaurantListViewModel.getOrderMode() == OrderMode.DINE_IN && granted) {
            restaurantListViewModel.initializeLoading();
        }
        addressSearchViewModel.loadInitialLocation(granted);
    }

    @Override
    public void showMap(final boolean animateCamera) {
        // Records the map view type before the parent shows the map.
        trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "map", dataset.getOrderMode());
        // closeMap clears the list, so the map takes the loaded restaurants each time it opens
        restaurants = restaurantListViewModel.getAllRestaurants().getValue();
        super.showMap(animateCamera);
    }

    @Override
    public void closeMap() {
        TakeawayLog.log("Restaurant List - close map button clicked");
        trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "list", dataset.getOrderMode());
        // The list is dropped before the parent closes the map; showMap sets it again on the next
        // open.
        restaurants = null;
        super.closeMap();
    }

    @Override
    public View getContentLayout() {
        // The content's own root view serves as the layout the parent works with.
        return getView();
    }
    //endregion

    private void setRestaurantList(final List<RestaurantListCard> restaurants) {
        // An empty result expands the app bar so the empty state is fully visible.
        // Scroll-up-on-change is turned back on after submitting. Empty lists pick the empty state
        // from the dataset's order mode. Dine-in waits for the location settings check: success
        // picks NO_DINE_IN_RESTAURANTS or NO_ADDRESS_DINE_IN by permission, and only a resolvable
        // failure sets NO_ADDRESS_DINE_IN. A non-empty list clears the empty state.
        if (restaurants.isEmpty()) {
            binding.appBarLayout.setExpanded(true);
        }

        restaurantAdapter.submitList(restaurants);
        if (binding.restaurantList.getLayoutManager() != null) {
            final LockableLayoutManager restaurantsLayoutManager = (LockableLayoutManager) binding.restaurantList.getLayoutManager();
            restaurantsLayoutManager.setScrollUpOnChange(true);
        }

        if (restaurants.isEmpty()) {
            if (dataset.getOrderMode() == OrderMode.DELIVERY) {
                setEmptyState(EmptyState.NO_DELIVERY_RESTAURANTS);
            } else if (dataset.getOrderMode() == OrderMode.PICKUP) {
                setEmptyState(EmptyState.NO_PICKUP_RESTAURANTS);
            } else if (dataset.getOrderMode() == OrderMode.DINE_IN) {
                addressSearchViewModel.checkLocationSettings((v2) -> {
                    setEmptyState(PermissionUtils.isLocationPermissionGranted(requireContext()) ? EmptyState.NO_DINE_IN_RESTAURANTS
                            : EmptyState.NO_ADDRESS_DINE_IN);
                    return null;
                }, (e) -> {
                    // Location settings need to be resolved by the user
                    if (e instanceof ResolvableApiException) {
                        setEmptyState(EmptyState.NO_ADDRESS_DINE_IN);
                    }
                    return null;
                });
            }
        } else if (restaurantAdapter.getItemCountWithoutHeader() >= 0) {
            setEmptyState(null);
        }

        // Recomputed because both the list contents and emptyState can have changed.
        updateScrollingEnabledState();
    }

    public void notifyFavoritesChanged() {
        // Asks the view model to refresh favorite state; also called after a successful result
        // with code 669.
        restaurantListViewModel.notifyFavoritesChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The toolbar height is read once. Each insets dispatch pads both search containers below
        // the toolbar plus status bar and above the bottom inset, pads the app bar by the top
        // inset, and pulls the toolbar container up by the same amount. Example: toolbar 168 px
        // with a 72 px top inset gives search containers 240 px of top padding.
        super.onActivityCreated(savedInstanceState);

        // Apply window insets to the search containers, app bar and toolbar
        final int toolbarTotalHeight = ExtensionsKt.getToolbarHeight(requireContext());
        activity.setWindowInsetListener(windowInsets -> {
            windowInsetTop = windowInsets.getSystemWindowInsetTop();

            binding.addressSearch.setPadding(
                    0,
                    toolbarTotalHeight + windowInsetTop,
                    0,
                    windowInsets.getSystemWindowInsetBottom()
            );

            binding.restaurantListSearch.setPadding(
                    0,
                    toolbarTotalHeight + windowInsetTop,
                    0,
                    windowInsets.getSystemWindowInsetBottom()
            );

            binding.appBarLayout.setPadding(
                    0,
                    windowInsetTop,
                    0,
                    0
            );

            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.toolbarContainer.getLayoutParams();
            params.topMargin = -windowInsetTop;

            return null;
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Code 666 with RESULT_OK counts as a grant when permission already exists, and otherwise
        // requests it with code 107; other result codes are ignored. Code 668 re-reads the
        // permission, passing false as well as true. Code 669 refreshes favorites only on
        // RESULT_OK. Any other code goes to the address search fragment for its own requests.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Location settings resolution
            case 666:
                if (resultCode == Activity.RESULT_OK) {
                    boolean locationPermissionGranted = PermissionUtils.isLocationPermissionGranted(requireContext());
                    if (locationPermissionGranted) {
                        locationPermissionResult(locationPermissionGranted);
                    } else {
                        PermissionUtils.requestLocationPermission(activity, 107);
                    }
                }
                break;
            // Returned from the app settings
            case 668:
                locationPermissionResult(PermissionUtils.isLocationPermissionGranted(requireContext()));
                break;
            case 669:
                if (resultCode == Activity.RESULT_OK) {
                    notifyFavoritesChanged();
                }
                break;
            default: {
                addressSearchFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on so the address search fragment can react to the
        // requests it started.
        addressSearchFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shown at most once: the preference is saved before the toast. It appears only when install
     * time equals last update time and the dataset's migration-startup flag is set. A detached
     * content, with null context, skips it. A package lookup failure is swallowed and nothing is
     * shown.
     */
    private void showFAQHint() {
        if (Prefs.App.getFaqHintShown().get()) {
            return;
        }

        try {
            final Context context = getContext();
            if (context == null) {
                return;
            }

            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime && dataset.isTalteDexFirstMigrationAppStartup()) {
                TakeawayLog.log("Show FAQ hint event.");
                Prefs.App.getFaqHintShown().save(true);

                final String text = TextProviderImpl.INSTANCE.get("takeaway", "sidebar", "dh_faq_toast")
                        .replace("$brand", getString(R.string.app_name));
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
            }
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
    }

    private void resetLocationButton() {
        // Resets the button to the translated default label, used whenever no location text is
        // available.
        ViewExtensionsKt.setTranslatableText(binding.locationButton, "location", "header", "select_location_button");
    }

    /**
     * A null nominatim is ignored; otherwise it is submitted directly as the chosen address.
     */
    public void updateSearchLocation(final Nominatim nominatim) {
        if (nominatim != null) {
            addressSearchViewModel.submit(nominatim);
        }
    }

    /**
     * Bounds change first, then fade-in. Showing always updates the text but animates only on GONE
     * to VISIBLE. Hiding starts the transition before changing visibility so the current layout is
     * captured as the start.
     */
    private void setBannerVisibility(final String text, final boolean isVisible) {
        final TransitionSet sharedBoundTransitions = new TransitionSet();
        sharedBoundTransitions.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        sharedBoundTransitions.addTransition(new ChangeBounds());
        sharedBoundTransitions.addTransition(new Fade(Fade.IN));

        if (isVisible) {
            binding.bannerInfoText.setText(text);
            if (binding.bannerInfoContainer.getVisibility() == View.GONE) {
                binding.bannerInfoContainer.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition(binding.getRoot(), sharedBoundTransitions);
            }
        } else {
            if (binding.bannerInfoContainer.getVisibility() == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(binding.getRoot(), sharedBoundTransitions);
                binding.bannerInfoContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRestaurantItemClick(@NotNull String restaurantId) {
        // A restaurant result opens with no dish; the dish variant below passes the dish id as
        // well.
        activity.selectRestaurantFromSearch(restaurantId, null);
    }

    @Override
    public void onDishItemClick(@NotNull String restaurantId, @NotNull String dishId) {
        activity.selectRestaurantFromSearch(restaurantId, dishId);
    }

    public void clearRecentSearches() {
        // Both recent-search operations go straight to the search fragment, which owns that list.
        searchFragment.clearRecentSearches();
    }

    public void removeRecentSearch(String recentSearch) {
        searchFragment.removeRecentSearch(recentSearch);
    }

    @Override
    public void onOmnibusInfoClickFromSearch() {
        // The same omnibus dialog opens with the search callback codes and is tracked as the
        // search info modal instead of the list one.
        showOmnibusDialog(true);

        restaurantListViewModel.trackDialog(analyticsTitleManager.getDialogView(),
                DialogComponentNameTracking.SEARCH_INFO_MODAL,
                DialogComponentTypeTracking.DIALOG,
                DialogActionTracking.VIEW,
                DialogTypeTracking.INFO);
    }

    public void onLanguageChanged() {
        // The search fragment is updated before the list reloads for the selected location.
        searchFragment.onLanguageChanged();
        // The list, its section titles and its cuisines come again, in the new language.
        restaurantListViewModel.loadRestaurants(addressSearchViewModel.getSelectedRestaurantListLocation().getValue());
    }
}
