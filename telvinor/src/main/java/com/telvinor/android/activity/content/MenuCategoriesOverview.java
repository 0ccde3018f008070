/*
 * Shows a restaurant's menu as a grid of category tiles under a collapsing header, with a basket
 * button, a search overlay, an age-verification child fragment and, for grocery stores, an
 * item-details bottom sheet. initLayout inflates the binding and gets the activity-scoped view
 * models. It shows a skeleton grid until setSortedCategoryNames swaps in the real adapter, and it
 * subscribes to page data, basket button state and add-to-basket results. The app bar offset
 * listener fades the toolbar background and icons as the header collapses. The menu-loaded flag,
 * the search-visible flag and the scrim alpha go into saved state and are read back on recreation,
 * and the search, age-verification and grocery-details child fragments are looked up by tag before
 * new ones are created.
 */
package com.telvinor.android.activity.content;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.foodinformation.GroceryItemDetailsFragmentImpl;
import com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl;
import com.telvinor.android.ageverification.AgeVerificationFragment;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.AnalyticsTriggerType;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.databinding.MenuCategoriesOverviewBinding;
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider;
import com.telvinor.android.deprecateddata.MenuViewType;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.menu.GroceryItemDetailsFragment;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.menu.uimodel.BasketButtonUiModel;
import com.telvinor.android.menu.uimodel.GroceryCategoryUiModel;
import com.telvinor.android.menu.uimodel.ImpressumUiModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.menu.utils.MultiColumnGridLayoutManager;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.adapter.MultiColumnSkeletonAdapter;
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour;
import com.telvinor.android.ui.util.LockableLayoutManager;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.uimodel.UiState;
import com.telvinor.android.util.GroceryCategoryItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MenuCategoriesOverview extends BaseMenuContent {

    /**
     * Milliseconds to wait before retrying the add-to-basket call once the age consent has been
     * confirmed.
     */
    private static final long DELAY_ADD_TO_BASKET_AFTER_CONSENT = 400L;
    private AgeVerificationFragment ageVerificationFragment;
    private MenuCategoriesOverviewBinding binding;
    private MenuCategoryAdapter menuCategoryAdapter;
    private MenuViewModel viewModel;
    private ImpressumUiModel impressum;
    private MenucardSearchFragment menucardSearchFragment;
    private TakeawayBottomSheetBehaviour<View> groceryItemDetailsBottomSheet;
    private GroceryItemDetailsFragment groceryItemDetailsFragment;

    /**
     * Top system window inset in pixels. The activity inset listener set in onActivityCreated
     * updates it, and the header offset listener reads it to fade the icons; it stays 0 until the
     * first inset dispatch.
     */
    private int windowInsetTop = 0;
    /**
     * Search-overlay flag kept alongside the fragment's own visibility, so saved state reflects
     * the latest show or hide request.
     */
    private boolean isSearchVisible = false;
    /**
     * Translation at which the basket button counts as hidden, equal to the button height; any
     * smaller translation counts as visible.
     */
    private float basketButtonDefaultTranslationY;
    /**
     * Becomes true once setSortedCategoryNames has run; it is saved so a recreated view skips the
     * skeleton grid.
     */
    private boolean menuLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, which comes before view creation, so injected members are
        // ready when initLayout runs.
        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MenuCategoriesOverviewBinding.inflate(inflater, container, false);
        // Using the activity as the owner shares these view models with the host activity, and
        // they outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(MenuViewModel.class);
        final AgeVerificationViewModel ageVerificationViewModel = new ViewModelProvider(requireActivity(), factory).get(AgeVerificationViewModel.class);
        binding.menuHeaderToolbar.inflateMenu(R.menu.menu_menucard);
        binding.menuHeaderToolbar.setNavigationIcon(R.drawable.ic_action_up_white);
        // The hosting activity must be a MenuCardActivity; this and several other calls depend on
        // it.
        binding.menuHeaderToolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        binding.menuHeaderToolbar.setNavigationContentDescription(TextProviderImpl.INSTANCE.get("accessibility", "header", "back_button") + ". " + TextProviderImpl.INSTANCE.get("accessibility", "header", "back_hint"));

        // The hidden position of the basket button is one button height below its resting place.
        basketButtonDefaultTranslationY = getResources().getDimensionPixelSize(R.dimen.cta_button_height);

        initActivityWindowInsetsListener();
        Drawable background = binding.menuHeaderToolbar.getBackground();
        // The background is copied and mutated because the offset listener changes its alpha;
        // without mutate, other views sharing the same drawable state would fade too.
        background = background.getConstantState().newDrawable().mutate();
        binding.menuHeaderToolbar.setBackground(background);
        initAppbarOnOffsetListener();

        setupMenuHeaderComponent();
        // A cached header image is shown at once, without animation, so the header is not empty
        // while page data loads; setupRestaurantPage sets the final image later with animation.
        String cachedHeaderImageUrl = viewModel.getCachedHeaderImageUrl(restaurantId());
        if (cachedHeaderImageUrl != null)
            setHeaderImage(cachedHeaderImageUrl, false);

        // On first creation savedInstanceState is null, so menuLoaded is false and the skeleton
        // grid is shown.
        menuLoaded = savedInstanceState != null && savedInstanceState.getBoolean("menu_loaded");
        if (!menuLoaded)
            showCategoriesLoading();

        // The three callbacks handle a category click (the position goes to navigateToMenuItems),
        // a legal-info link (opens the trader declaration page for the URL) and an email link.
        // Each returns null because the adapter takes Kotlin functions that return Unit.
        menuCategoryAdapter = new MenuCategoryAdapter(position -> {
            viewModel.navigateToMenuItems(position);
            return null;
        }, url -> {
            startActivity(LegalInfoActivity.starterIntent(requireContext(), LegalInfoType.RESTAURANT_TRADER_DECLARATION.getType(), null, null, url));
            return null;
        }, (emailUri, failureDialogTitle, failureDialogMessage) -> {
            ActivityKt.sendEmail(requireActivity(), emailUri, failureDialogTitle, failureDialogMessage);
            return null;
        });

        // Only Success states update the page; other states leave the header as set from the
        // intent extras.
        viewModel.getMenuPageData().observe(getViewLifecycleOwner(), menuPageDataUiState -> {
            if (menuPageDataUiState instanceof UiState.Success) {
                Restaurant restaurant = ((UiState.Success<MenuPageData>) menuPageDataUiState).getData().getRestaurant();
                setupRestaurantPage(restaurant);
            }
        });

        // Each emission of the basket model runs one of the show, hide or pulse animations in
        // updateBasketButton.
        viewModel.getBasketButtonUiModel().observe(getViewLifecycleOwner(), this::updateBasketButton);

        // Four result kinds are handled; any other result is ignored.
        viewModel.getAddProductToBasketResult().observe(getViewLifecycleOwner(), addProductToBasketResult -> {
            if (addProductToBasketResult instanceof MenuViewModel.AddProductToBasketResult.Success) {
                TakeawayLog.log("Restaurant is open and product is added successfully");
                MenuViewModel.AddProductToBasketResult.Success result = (MenuViewModel.AddProductToBasketResult.Success) addProductToBasketResult;
                // The success toast is only shown when accessibility is enabled, giving spoken
                // feedback for the add.
                if (activity.isAccessibilityEnabled()) {
                    Toast.makeText(requireContext(), result.getAccessibilityMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (addProductToBasketResult instanceof MenuViewModel.AddProductToBasketResult.RestaurantClosed) {
                TakeawayLog.log("Product could not be added because restaurant is closed");
                // Grocery stores show the closed-store sticky bar instead of a toast.
                if (isGroceryStore()) {
                    checkAndUpdateIfStoreIsClosed();
                } else {
                    MenuViewModel.AddProductToBasketResult.RestaurantClosed result = (MenuViewModel.AddProductToBasketResult.RestaurantClosed) addProductToBasketResult;
                    Toast.makeText(requireContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (addProductToBasketResult instanceof MenuViewModel.AddProductToBasketResult.ConsentRequired) {
                MenuViewModel.AddProductToBasketResult.ConsentRequired result = (MenuViewModel.AddProductToBasketResult.ConsentRequired) addProductToBasketResult;
                // Shows the consent popup; the user's confirmation comes back through the
                // consentConfirmed observer below.
                ageVerificationFragment.showConsentPopup(result.getUiModel());
            } else if (addProductToBasketResult instanceof MenuViewModel.AddProductToBasketResult.ItemLimitReached) {
                MenuViewModel.AddProductToBasketResult.ItemLimitReached result = (MenuViewModel.AddProductToBasketResult.ItemLimitReached) addProductToBasketResult;
                Integer count = result.getCount();
                // "$num" in the text is replaced with the limit, so a count of 20 yields the text
                // with "20" in its place.
                String errorMessage = TextProviderImpl.INSTANCE.get("groceries", "partner_page", "upper_limit_message")
                        .replace("$num", count.toString());

                ContextKt.cancellableToast(requireContext(), errorMessage);
            }
        });

        ageVerificationViewModel.getConsentConfirmed().observe(getViewLifecycleOwner(), command -> {
            // Confirmations that carry no product have nothing to add and are dropped.
            if (command.getProduct() == null) {
                return;
            }

            // A missing quantity means a single item.
            int quantity = command.getQuantity() == null ? 1 :
                    command.getQuantity();

            // The add is retried after DELAY_ADD_TO_BASKET_AFTER_CONSENT on the looper of the
            // current thread, which here is the main thread.
            new Handler().postDelayed(() -> viewModel.addToBasket(command.getProduct(), quantity, AnalyticsTriggerType.MENU, true), DELAY_ADD_TO_BASKET_AFTER_CONSENT);
        });

        // Restores whether the search overlay was open; it is false on first creation.
        this.isSearchVisible = savedInstanceState != null && savedInstanceState.getBoolean("search_visible");

        initOnBasketButtonClickedListener();
        return binding.getRoot();
    }

    private void showCategoriesLoading() {
        // Search stays disabled until real categories arrive, because the search fragment is only
        // set up with the page data.
        enableSearchBar(false);
        ViewExtensionsKt.setMultiColumnLayoutPadding(binding.menuCategoryListView);
        multiColumnSkeletonAdapter = new MultiColumnSkeletonAdapter(integer -> 3);
        binding.menuCategoryListView.setAdapter(multiColumnSkeletonAdapter);
        // Uses the same grid setup as setSortedCategoryNames, so the skeleton fills the same
        // columns as the real categories.
        MultiColumnGridLayoutManager layoutManager = new MultiColumnGridLayoutManager(
                activity,
                getResources().getDimensionPixelSize(R.dimen.category_content_min_width),
                4
        );
        layoutManager.setSpanSizeLookup(getSkeletonSpanSizeLookup(layoutManager));
        // Lets the layout manager prefetch ten items during the first layout.
        layoutManager.setInitialPrefetchItemCount(10);
        binding.menuCategoryListView.setLayoutManager(layoutManager);
    }

    /**
     * Enables the container and shows the icon and text together, or disables and hides all three.
     */
    private void enableSearchBar(boolean enable) {
        if (!enable) {
            binding.menuSearchContainer.setEnabled(false);
            binding.searchIcon.setVisibility(View.GONE);
            binding.searchBarText.setVisibility(View.GONE);
        } else {
            binding.menuSearchContainer.setEnabled(true);
            binding.searchIcon.setVisibility(View.VISIBLE);
            binding.searchBarText.setVisibility(View.VISIBLE);
        }
    }

    private boolean isBasketButtonVisible() {
        // With a button height of 56 px, a translation of 0 counts as visible and 56 counts as
        // hidden; a slide still in progress counts as visible.
        return binding.menuBasketButton.getTranslationY() < basketButtonDefaultTranslationY;
    }

    /**
     * Picks one of three animations by comparing the current button position with the item count,
     * then always updates the content description.
     */
    private void updateBasketButton(BasketButtonUiModel basketButtonUiModel) {
        // Passes true when the basket is empty.
        viewModel.onBasketVisibilityChanged(basketButtonUiModel.getItemCount() < 1);
        // Hidden button and a non-empty basket: the button slides in. The badge starts at 1.4
        // times its size and shrinks back at 650 ms, after the slide (250 ms delay plus 300 ms)
        // has ended.
        if (!isBasketButtonVisible() && basketButtonUiModel.getItemCount() > 0) {
            binding.menuBasketText.setText(basketButtonUiModel.getButtonText());
            binding.menuBasketQuantity.setText(String.valueOf(basketButtonUiModel.getItemCount()));

            binding.menuBasketQuantityContainer.setScaleX(1.4F);
            binding.menuBasketQuantityContainer.setScaleY(1.4F);

            // A view's property animator keeps its settings between animate() calls, so each
            // branch sets its own start delay and listener instead of inheriting them.
            binding.menuBasketButton.animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .translationY(0)
                    .setStartDelay(250)
                    .setDuration(300)
                    .start();

            binding.menuBasketQuantityContainer.animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .scaleY(1F)
                    .scaleX(1F)
                    .setStartDelay(650)
                    .setListener(null)
                    .setDuration(250)
                    .start();
        } else if (isBasketButtonVisible() && basketButtonUiModel.getItemCount() <= 0) {
            int menuButtonHeight = getResources().getDimensionPixelSize(R.dimen.cta_button_height);
            binding.menuBasketButton.animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .translationY(menuButtonHeight)
                    .setStartDelay(0)
                    .setDuration(500)
                    .start();
        } else {
            binding.menuBasketText.setText(basketButtonUiModel.getButtonText());

            // The blink overlay fades in over 100 ms, then its end callback fades it out over 250
            // ms.
            binding.menuBasketBlinkView.animate().alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.menuBasketBlinkView.animate().alpha(0)
                                    .setListener(null).setDuration(250).start();
                        }
                    }).setDuration(100).start();

            // The badge rises and grows to 1.4 over 100 ms. Only at that peak is the new count
            // written, and then the badge returns to its normal size.
            binding.menuBasketQuantityContainer.animate().setInterpolator(new FastOutSlowInInterpolator())
                    .translationZ(20)
                    .scaleX(1.4F)
                    .scaleY(1.4F)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.menuBasketQuantity.setText(String.valueOf(basketButtonUiModel.getItemCount()));

                            // Clearing the listener here stops the end of the return animation
                            // from running the count swap and pulse again.
                            binding.menuBasketQuantityContainer.animate().setInterpolator(new FastOutSlowInInterpolator())
                                    .translationZ(0)
                                    .scaleX(1)
                                    .scaleY(1)
                                    .setListener(null)
                                    .setStartDelay(0)
                                    .setDuration(250)
                                    .start();
                        }
                    })
                    .setStartDelay(0)
                    .setDuration(100)
                    .start();
        }
        // Runs in every branch, so the spoken description always matches the latest model.
        binding.menuBasketButton.setContentDescription(basketButtonUiModel.getContentDescription());
    }

    /**
     * Runs on every Success emission of the page data and rebinds the toolbar, header and search
     * fragment to the given restaurant.
     */
    private void setupRestaurantPage(Restaurant restaurant) {
        binding.menuHeaderToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_item_favorite:
                    // Requests the opposite of the current favorite state, with animation.
                    setFavorite(restaurant, !activity.isFavoriteRestaurant(restaurant.getId()), true);
                    break;
                case R.id.menu_item_info:
                    activity.openRestaurantBottomSheetFragment(0);
                    break;
            }
            return false;
        });

        binding.menuSearchContainer.setOnClickListener(v -> setMenuCardSearchVisible(true));
        binding.menuHeaderToolbar.getMenu().findItem(R.id.menu_item_info).setTitle(TextProviderImpl.INSTANCE.get("restaurants", "restaurant", "about_restaurant"));
        binding.menuHeaderToolbar.setTitle(restaurant.getName());
        binding.menuHeaderComponent.setRestaurantName(restaurant.getName());
        binding.menuHeaderComponent.setMenuHeaderRestaurantLogo(restaurant.getLogoImageUrl());
        binding.menuHeaderComponent.setRestaurantDescription(!restaurant.getRestaurantInfo().isEmpty(), restaurant.getRestaurantInfo());
        // Halves the rating, so 8.0 is shown as 4.0.
        binding.menuHeaderComponent.setRating(restaurant.getRating() / 2F);
        int ratingTabIndex = RestaurantBottomSheetFragment.getReviewsPosition(restaurant);
        // -1 means there is no reviews tab, so the rating is left without a click action.
        if (ratingTabIndex != -1) {
            binding.menuHeaderComponent.setRatingClickListener(() -> {
                activity.openRestaurantBottomSheetFragment(ratingTabIndex);
                return null;
            });
        }

        // The final header image replaces the cached one with animation.
        setHeaderImage(restaurant.getHeaderImageUrl(), true);

        setupClosedStoreStickyBar();

        if (activity.isAccessibilityEnabled()) {
            // The header's basket accessibility action is only set when accessibility is enabled.
            binding.menuHeaderComponent.setBasketAccessibility(() -> {
                activity.showBasket(false);
                return null;
            });
        }
        binding.menuHeaderComponent.setupInfoButton(dataset.getOrderMode(), () -> {
            activity.openRestaurantBottomSheetFragment(0);
            return null;
        });
        binding.menuHeaderComponent.setFavoriteClickListener(() -> {
            setFavorite(restaurant, !activity.isFavoriteRestaurant(restaurant.getId()), true);
            // Only the header favorite path marks the activity result OK; the toolbar menu path
            // does not.
            activity.setResult(Activity.RESULT_OK);
            return null;
        });

        // Passes the stored state without animation, so the icon is synced and nothing is toggled.
        updateFavoriteUI(restaurant);
        // After recreation the restored search fragment is found by its class-name tag; otherwise
        // a new one is added hidden, so the search bar click can show it later.
        MenucardSearchFragment fragment = (MenucardSearchFragment) getChildFragmentManager()
                .findFragmentByTag(MenucardSearchFragment.class.getName());

        if (fragment == null) {
            menucardSearchFragment = new MenucardSearchFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.search_fragment_holder, menucardSearchFragment, MenucardSearchFragment.class.getName())
                    .hide(menucardSearchFragment)
                    .commit();
        } else {
            menucardSearchFragment = fragment;
        }
        // The search fragment gets the restaurant id from the intent each time page data arrives.
        Bundle data = new Bundle();
        data.putString("restaurant_id", restaurantId());
        menucardSearchFragment.setArguments(data);
    }

    /**
     * Prefills the header from intent extras so it shows something before page data loads; a
     * missing rating becomes 0 and a missing count becomes -1.
     */
    private void setupMenuHeaderComponent() {
        binding.menuHeaderComponent.setRestaurantName(activity.getIntent().getStringExtra("restaurant_name"));
        float rating = activity.getIntent().getFloatExtra("restaurant_rating", 0);
        binding.menuHeaderComponent.setRating(rating);
        int ratingCount = activity.getIntent().getIntExtra("restaurant_rating_count", -1);
        binding.menuHeaderComponent.setupRating(rating, ratingCount);
        binding.menuHeaderComponent.setupRestaurantDescription(
            TextProviderImpl.INSTANCE.get("menu", "menu", "category_description_read_more"),
            TextProviderImpl.INSTANCE.get("menu", "menu", "category_description_show_less"),
            v -> {
                binding.menuHeaderAppBarLayout.setExpanded(true, false);
                return null;
            }
        );
        binding.menuHeaderComponent.setMenuHeaderRestaurantLogo(
                activity.getIntent().getStringExtra("restaurant_logo_url")
        );
    }

    /**
     * On each inset dispatch it waits for the next layout pass. Then it lifts the toolbar by the
     * top inset and lifts the header container by the toolbar height, so the header content starts
     * behind the status bar.
     */
    private void initActivityWindowInsetsListener() {
        activity.setWindowInsetListener(insets -> {
            binding.menuHeaderToolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ((ViewGroup.MarginLayoutParams) binding.menuHeaderToolbar.getLayoutParams()).topMargin = -insets.getSystemWindowInsetTop();
                    ((ViewGroup.MarginLayoutParams) binding.menuHeaderComponent.getMenuHeaderContainer().getLayoutParams()).topMargin = -binding.menuHeaderToolbar.getHeight();
                    binding.menuHeaderAppBarLayout.requestLayout();

                    // The listener removes itself, so the margins are set once per inset dispatch
                    // rather than on every layout.
                    binding.menuHeaderToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            return null;
        });
    }

    private void initAppbarOnOffsetListener() {
        binding.menuHeaderAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            final int appBarTotalScrollRange = appBarLayout.getTotalScrollRange();
            // verticalOffset is 0 when fully expanded and negative while collapsing. With a total
            // range of 600, a toolbar height of 100 and an offset of -400, the ratio is 400 / 500
            // = 0.8.
            final float backgroundAlphaRatio = (float) -verticalOffset / ((float) appBarTotalScrollRange - binding.menuHeaderToolbar.getHeight());
            // Fades only over the last fifth of the ratio: 0.8 gives 0, 0.9 gives 0.5, and 1.0 or
            // more gives 1, scaled to 0–255 below.
            final float backgroundAlpha = Math.max(0F, Math.min(1F, (backgroundAlphaRatio) * 5F - 4F));
            binding.menuHeaderToolbar.getBackground().setAlpha((int) (255 * backgroundAlpha));

            // Moves the toolbar down by the scrolled distance, capped at the header container
            // height minus the toolbar height.
            binding.menuHeaderToolbar.setTranslationY(Math.min(
                    binding.menuHeaderComponent.getMenuHeaderContainer().getHeight() - binding.menuHeaderToolbar.getHeight(),
                    -verticalOffset));
            // Pixels scrolled past the range minus the toolbar height plus the top inset. With
            // range 600, toolbar 100 and inset 0, an offset of -550 gives 50, and icon alpha
            // becomes 1 − 50/100 = 0.5. Offsets down to -500 keep it at 1, and -600 gives 0.
            final float iconsAlphaRatio = (float) -verticalOffset - ((float) appBarTotalScrollRange
                    - binding.menuHeaderToolbar.getHeight() + windowInsetTop);
            final float iconsAlpha = 1 - Math.max(0F, Math.min(1F, (iconsAlphaRatio) /
                    (binding.menuHeaderToolbar.getHeight() - windowInsetTop)));

            final float totalBackgroundAlpha = Math.min(backgroundAlpha, iconsAlpha);

            final float imageAlpha;
            // The image-side alpha follows the background fade once the scroll passes the header
            // image height; before that it stays fully opaque. backgroundAlpha is never negative,
            // so the ternary always yields it.
            if (-verticalOffset >= binding.menuHeaderComponent.getMenuHeaderImage().getHeight()) {
                imageAlpha = backgroundAlpha > 0 ? backgroundAlpha : 0;
            } else {
                imageAlpha = 1F;
            }

            // Menu actions and the title fade with the smaller of the background and icon alphas;
            // other toolbar children, such as the navigation button, use the smaller of the image
            // and icon alphas.
            for (int childIndex = 0; childIndex < binding.menuHeaderToolbar.getChildCount(); childIndex++) {
                final View child = binding.menuHeaderToolbar.getChildAt(childIndex);
                if (child instanceof ActionMenuView || child instanceof AppCompatTextView) {
                    child.setAlpha(totalBackgroundAlpha);
                } else {
                    child.setAlpha(Math.min(imageAlpha, iconsAlpha));
                }
            }
        });
    }

    private void initOnBasketButtonClickedListener() {
        binding.menuBasketButton.setOnClickListener(view -> {
            // Opens the basket and closes any open keyboard.
            activity.showBasket(false);
            ActivityKt.dismissKeyboard(activity);
        });
    }

    @Override
    public void setMenuCardSearchVisible(boolean visible) {
        this.isSearchVisible = visible;
        if (visible) {
            TakeawayLog.log("Menu Screen - Open Menu Search screen event.");
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.slide_up_animator, 0)
                    .show(menucardSearchFragment)
                    .commit();
        } else {
            TakeawayLog.log("Menu Screen - Close Menu Search screen event.");
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.animator.slide_down_animator)
                    .hide(menucardSearchFragment)
                    .commit();
        }
    }

    private boolean isMenucardSearchVisible() {
        // Counts as open if either the flag or the fragment itself says so.
        return isSearchVisible || (menucardSearchFragment != null && menucardSearchFragment.isVisible());
    }

    public boolean isGroceryItemDetailsVisible() {
        // Only grocery stores create the bottom sheet, and the store check comes first, so other
        // stores never touch the null behavior.
        return isGroceryStore() && groceryItemDetailsBottomSheet.getState() != BottomSheetBehavior.STATE_HIDDEN;
    }

    @Override
    public boolean onBackPressed() {
        if (ageVerificationFragment == null) return false;
        if (ageVerificationFragment.onBackPressed()) {
            return true;
        } else if (isGroceryItemDetailsVisible()) {
            // Hiding needs the behavior to be hideable, so that is set just before moving to
            // STATE_HIDDEN.
            groceryItemDetailsBottomSheet.setHideable(true);
            groceryItemDetailsBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        } else if (isMenucardSearchVisible()) {
            setMenuCardSearchVisible(false);
            return true;
        }
        return ageVerificationFragment.onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isGroceryStore()) {
            setupGroceryItemDetailsFragment();
        }

        // restore grocery item details scrim
        if (savedInstanceState != null && binding.groceryBottomsheetScrim != null) {
            float alpha = savedInstanceState.getFloat("grocery_scrim_alpha");
            binding.groceryBottomsheetScrim.setAlpha(alpha);
            // A restored alpha above zero means the sheet was open, so the scrim is shown again.
            if (alpha > 0f) {
                binding.groceryBottomsheetScrim.setVisibility(View.VISIBLE);
            }
        }

        AgeVerificationFragment savedAgeVerificationFragment = (AgeVerificationFragment) getChildFragmentManager().findFragmentByTag("age_verification");
        ageVerificationFragment = savedAgeVerificationFragment == null ? new AgeVerificationFragmentImpl() : savedAgeVerificationFragment;
        getChildFragmentManager().beginTransaction().replace(R.id.menuAgeVerificationFragmentHolder, ageVerificationFragment, "age_verification").commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The closed status is checked again on every resume, so a store that closed while the
        // screen was in the background shows the sticky bar.
        checkAndUpdateIfStoreIsClosed();
    }

    private void checkAndUpdateIfStoreIsClosed() {
        if (isGroceryPartnerClosed())
            setupClosedStoreStickyBar();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match those read in initLayout and onViewCreated.
        outState.putBoolean("search_visible", isMenucardSearchVisible());
        if (binding.groceryBottomsheetScrim != null) {
            outState.putFloat("grocery_scrim_alpha", binding.groceryBottomsheetScrim.getAlpha());
        }
        outState.putBoolean("menu_loaded", menuLoaded);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setHeaderImage(String url, boolean animate) {
        binding.menuHeaderComponent.setHeaderImage(url, animate);
    }

    private void updateFavoriteUI(final Restaurant restaurant) {
        // Passing the stored state without animation only redraws the icon; setFavorite sees no
        // change and does not toggle.
        setFavorite(restaurant, activity.isFavoriteRestaurant(restaurant.getId()), false);
    }

    /**
     * Shown only for a closed grocery partner. The name comes from the fragment arguments, or is
     * empty if absent, and it replaces "$place" in the banner text. The basket button is hidden as
     * well.
     */
    private void setupClosedStoreStickyBar() {
        if (isGroceryPartnerClosed()) {
            binding.closedStoreStickyBar.setVisibility(View.VISIBLE);
            final String restaurantName = getArguments() != null && getArguments().getString("restaurant_name") != null
                    ? getArguments().getString("restaurant_name") : "";

            final String stickyBarContent = TextProviderImpl.INSTANCE.get("groceries", "partner_page", "store_is_closed_banner")
                    .replace("$place", restaurantName);

            binding.closedStoreStickyBarText.setText(stickyBarContent);
            /* Hide basket button on top in case when the store is closed and basket button is shown for items selection */
            binding.menuBasketButton.setVisibility(View.GONE);
        }
    }

    public Boolean isGroceryPartnerClosed() {
        return this.isGroceryStore() && viewModel.isPartnerClosed();
    }

    private void setFavorite(Restaurant restaurant, boolean isFavorite, boolean animate) {
        // Redraws the icon first, then toggles the stored favorite in the activity only when the
        // requested state differs from it.
        MenuItem favoriteItem = binding.menuHeaderToolbar.getMenu().findItem(R.id.menu_item_favorite);
        binding.menuHeaderComponent.setFavorite(favoriteItem, isFavorite, animate);
        if (isFavorite != activity.isFavoriteRestaurant(restaurant.getId())) {
            activity.toggleFavorite(restaurant);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Records the top inset for the offset listener and raises the basket button by the bottom
        // inset so it sits above the system navigation area.
        activity.setWindowInsetListener(insets -> {
            windowInsetTop = insets.getSystemWindowInsetTop();
            ((ViewGroup.MarginLayoutParams) binding.menuBasketButton.getLayoutParams())
                    .bottomMargin = insets.getSystemWindowInsetBottom();
            binding.menuBasketButton.requestLayout();
            return null;
        });

        // The toolbar and the app bar each take the top inset as top padding and pass the insets
        // on unchanged.
        binding.menuHeaderToolbar.setOnApplyWindowInsetsListener((v, insets) -> {
            binding.menuHeaderToolbar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });

        binding.menuHeaderAppBarLayout.setOnApplyWindowInsetsListener((v, insets) -> {
            binding.menuHeaderAppBarLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
    }

    @Override
    public void setSortedCategoryNames(ArrayList<String> sortedCategoryNames) {
        menuLoaded = true;
        enableSearchBar(true);
        ViewExtensionsKt.setMultiColumnLayoutPadding(binding.menuCategoryListView);
        binding.menuCategoryListView.setVisibility(View.VISIBLE);
        // The impressum is only appended if setProducts has stored one before this call.
        List<MenuViewType> categoryUiModels = getCategoriesWithImages(sortedCategoryNames);
        menuCategoryAdapter.submitList(categoryUiModels);
        if (binding.menuCategoryListView.getItemDecorationCount() == 0) {
            binding.menuCategoryListView.addItemDecoration(new GroceryCategoryItemDecoration());
        }
        binding.menuCategoryListView.setAdapter(menuCategoryAdapter);

        MultiColumnGridLayoutManager layoutManager = new MultiColumnGridLayoutManager(
                activity,
                getResources().getDimensionPixelSize(R.dimen.category_content_min_width),
                4);
        layoutManager.setSpanSizeLookup(getSpanSizeLookup(layoutManager));
        layoutManager.setInitialPrefetchItemCount(10);
        binding.menuCategoryListView.setLayoutManager(layoutManager);
    }

    /**
     * For example, with a span count of 3, three view-type-1 items share a row and every other
     * item takes a row alone.
     */
    private GridLayoutManager.SpanSizeLookup getSpanSizeLookup(MultiColumnGridLayoutManager multiColumnGridLayoutManager) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 takes a single column, everything else spans the full row
                if (menuCategoryAdapter.getItemViewType(position) == 1) {
                    return 1;
                }
                return multiColumnGridLayoutManager.getSpanCount();
            }
        };
    }

    /**
     * Every category gets the same fixed image; a non-null impressum is added as the last entry.
     */
    private List<MenuViewType> getCategoriesWithImages(List<String> listOfCategoryNames) {
        List<MenuViewType> categoryWithImagesList = new ArrayList<>();
        for (String categoryName : listOfCategoryNames) {
            categoryWithImagesList.add(new GroceryCategoryUiModel(categoryName, "https://cdn-icons-png.flaticon.com/512/135/135763.png"));
        }
        if (impressum != null) {
            categoryWithImagesList.add(impressum);
        }
        return categoryWithImagesList;
    }

    @Override
    public void resetTexts() {
        TakeawayLog.log("restTexts");
        super.resetTexts();
    }

    @Override
    public void updateView() {
        activity.runOnUiThread(() -> {
            if (menuCategoryAdapter != null) {
                menuCategoryAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setProducts(MenuPageData menuPageData) {
        this.impressum = menuPageData.getImpressum();
    }

    /**
     * The sheet starts hidden with zero peek height and skips the collapsed state, so it only
     * moves between expanded and hidden. Slide progress drives the scrim alpha, and state changes
     * toggle the scrim, accessibility and list scrolling.
     */
    private void setupGroceryItemDetailsFragment() {
        binding.groceryBottomsheetScrim.setOnClickListener(view -> {
            groceryItemDetailsBottomSheet.setHideable(true);
            groceryItemDetailsBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        GroceryItemDetailsFragment savedGroceryItemDetailsFragment = (GroceryItemDetailsFragment) getChildFragmentManager().findFragmentByTag("GroceryItemDetails");
        groceryItemDetailsFragment = savedGroceryItemDetailsFragment == null
                ? new GroceryItemDetailsFragmentImpl()
                : savedGroceryItemDetailsFragment;

        // The cast needs the sheet view's layout to declare the custom behaviour subclass, which
        // provides setOnSlide and setOnStateChanged.
        groceryItemDetailsBottomSheet = (TakeawayBottomSheetBehaviour) BottomSheetBehavior.from(binding.groceryItemDetails);
        groceryItemDetailsBottomSheet.setHideable(true);
        groceryItemDetailsBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        groceryItemDetailsBottomSheet.setSkipCollapsed(true);
        groceryItemDetailsBottomSheet.setPeekHeight(0);
        groceryItemDetailsBottomSheet.setOnSlide((view, slideOffset) -> {
            binding.groceryBottomsheetScrim.setAlpha(slideOffset);
            return null;
        });
        groceryItemDetailsBottomSheet.setOnStateChanged((view, newState) -> {
            binding.groceryBottomsheetScrim.setVisibility(newState == BottomSheetBehavior.STATE_HIDDEN
                    ? View.GONE
                    : View.VISIBLE);
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                groceryItemDetailsFragment.trackItemDetailsDismiss();
                //change important for accessibility for menu content as incoming state is BottomSheetBehavior.STATE_HIDDEN
                binding.menucardLayoutContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }

            // The list scrolls only while the sheet is hidden.
            setScrollingEnabled(newState == BottomSheetBehavior.STATE_HIDDEN);
            return null;
        });

        // commitNow attaches the details fragment at once, so showGroceryItemDetails can call init
        // on it straight away.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.groceryItemDetails, groceryItemDetailsFragment, "GroceryItemDetails")
                .commitNow();
    }

    /**
     * enables or disables scrolling based on incoming param
     *
     * @param enabled controls scrolling
     */
    private void setScrollingEnabled(boolean enabled) {
        // Turning off nested scrolling keeps the list from moving the collapsing header. The
        // layout manager is locked only if it is a LockableLayoutManager.
        ViewCompat.setNestedScrollingEnabled(binding.menuCategoryListView, enabled);
        if (binding.menuCategoryListView.getLayoutManager() instanceof LockableLayoutManager) {
            ((LockableLayoutManager) binding.menuCategoryListView.getLayoutManager()).setScrollEnabled(enabled);
        }
    }

    @Override
    public void closeGroceryItemDetails() {
        // The null check makes this a no-op for non-grocery stores, which never create the sheet.
        if (groceryItemDetailsBottomSheet != null) {
            groceryItemDetailsBottomSheet.setHideable(true);
            groceryItemDetailsBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void showGroceryItemDetails(ProductGroup productGroup) {
        //change important for accessibility for menu content
        binding.menucardLayoutContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        viewModel.trackProductDetail(productGroup);
        binding.groceryBottomsheetScrim.setContentDescription(productGroup.getName());
        groceryItemDetailsFragment.init(restaurantId(), productGroup);
        groceryItemDetailsBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View getContentLayout() {
        // The fragment's root view, which is null before the view is created and after it is
        // destroyed.
        return getView();
    }

    @Override
    public void onSideDishSelected(int selectedItem, int sideDishesSize) {
    }

    private String restaurantId() {
        // Read from the launching intent; null if the extra is absent.
        return activity.getIntent().getStringExtra("restaurant_id");
    }

    @Override
    public void showFoodInformationBottomSheet(View view, AdditivesAllergensProvider additivesAllergensProvider) {
    }

    public Boolean isGroceryStore() {
        // Grocery behavior depends entirely on the host activity's flag.
        return activity.isGroceryStore();
    }

}
