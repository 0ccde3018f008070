/*
 * Runs the menu page of one restaurant or grocery partner. The page has a collapsing header, a
 * horizontal category bar, a product list, a floating basket button, and overlays for search, age
 * consent, additive and allergen info and grocery item details. LiveData from MenuViewModel drives
 * the header, the basket button and the add-to-basket feedback, while setProducts loads the list.
 * Taps in the list adapters go back to the view model. The category bar and the list keep each
 * other in step: tapping a category scrolls the list, and scrolling the list selects and scrolls
 * the category bar. The grocery or restaurant mode, read from the activity and view model flags,
 * picks the adapter, the layout manager and the skeleton. Keys written in onSaveInstanceState are
 * read back in initLayout, initializeProductAdapters and onViewCreated.
 */
package com.telvinor.android.activity.content;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.foodinformation.GroceryItemDetailsFragmentImpl;
import com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl;
import com.telvinor.android.additivesallergens.AdditivesAllergensFragment;
import com.telvinor.android.ageverification.AgeVerificationFragment;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.AnalyticsTriggerType;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.databinding.MenuCardContentBinding;
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider;
import com.telvinor.android.deprecateddata.MenuViewType;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.menu.GroceryItemDetailsFragment;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.menu.adapter.BaseProductAdapter;
import com.telvinor.android.menu.adapter.GroceryProductAdapter;
import com.telvinor.android.menu.adapter.RestaurantProductAdapter;
import com.telvinor.android.menu.uimodel.BasketButtonUiModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.menu.uimodel.ProductState;
import com.telvinor.android.menu.utils.MultiColumnGridLayoutManager;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;
import com.telvinor.android.repositories.menu.model.products.ProductSize;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.adapter.MultiColumnSkeletonAdapter;
import com.telvinor.android.ui.adapter.SkeletonAdapter;
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter;
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour;
import com.telvinor.android.ui.util.LockableLayoutManager;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.uimodel.UiState;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses members it does not declare, such as activity, dataset, factory, configRepository,
 * trackingManager, analyticsTitleManager, serverTimeRepository and multiColumnSkeletonAdapter;
 * these come from BaseMenuContent.
 */
public class MenuCardContent extends BaseMenuContent {

    /**
     * Holds either a GroceryProductAdapter or a RestaurantProductAdapter, chosen in
     * initializeProductAdapters. It is null before then, which is why the basket, text and
     * closed-store updates check it before use.
     */
    private BaseProductAdapter productAdapter;
    private CategoryAdapter categoryAdapter;
    /**
     * Holds the layout manager state read from the saved bundle in initLayout. setProducts applies
     * it only after installing the new layout manager, so a rotated screen returns to the same
     * scroll spot.
     */
    private Parcelable recyclerViewStateToRestore;
    private MenuCardContentBinding binding;
    /**
     * Holds the basket button's translationY when it is fully pushed off screen, which is the
     * button height. Any smaller translation, including one in the middle of an animation, counts
     * as visible in isBasketButtonVisible.
     */
    private float basketButtonDefaultTranslationY;
    /**
     * Holds the top system inset stored by the activity inset listener set in onActivityCreated.
     * The app bar offset listener subtracts it when fading the toolbar out, and it stays 0 until
     * insets arrive.
     */
    private int windowInsetTop = 0;
    private static final String AA_TAG = "AdditivesAllergens";
    private AdditivesAllergensFragment additivesAllergensFragment;
    private MenucardSearchFragment menucardSearchFragment;
    /**
     * True while the search overlay is shown, or when it was shown at save time.
     * onSideDishSelected uses it to send side dish choices to the search adapter instead of the
     * menu adapter.
     */
    private boolean isSearchVisible;
    /**
     * Limits the category scroll requested through the fragment arguments to one run per fragment
     * instance, even when list commits call scrollToCategory again.
     */
    private boolean scrolledToCategory;
    /**
     * Holds the list's running vertical scroll distance in pixels, reset to 0 whenever the list is
     * back at its top. It sets the app bar elevation.
     */
    private float scrollY = 0;
    private TakeawayBottomSheetBehaviour<View> additivesAllergensBottomSheet;
    private TakeawayBottomSheetBehaviour<View> groceryItemDetailsBottomSheet;
    private GroceryItemDetailsFragment groceryItemDetailsFragment;
    private MenuViewModel viewModel;
    /**
     * Holds the view that last opened the allergen sheet. When the sheet hides with accessibility
     * on, focus is sent back to this view.
     */
    private View lastFocusedView;


    private AgeVerificationFragment ageVerificationFragment;

    /**
     * Delay in milliseconds between a confirmed age consent and the add-to-basket call that
     * follows it.
     */
    private static final long DELAY_ADD_TO_BASKET_AFTER_CONSENT = 400;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected members before any view is built. Fragments get onCreate before their
        // view is created, so initLayout can rely on factory and the repositories.
        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MenuCardContentBinding.inflate(inflater, container, false);

        // Both view models come from the activity's provider, so they are shared with anything
        // else in the same activity rather than scoped to this fragment.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(MenuViewModel.class);
        AgeVerificationViewModel ageVerificationViewModel = new ViewModelProvider(requireActivity(), factory).get(AgeVerificationViewModel.class);


        binding.menuHeaderToolbar.inflateMenu(R.menu.menu_menucard);
        binding.menuHeaderToolbar.setNavigationIcon(R.drawable.ic_action_up_white);
        binding.menuHeaderToolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        binding.menuHeaderToolbar.setNavigationContentDescription(TextProviderImpl.INSTANCE.get("accessibility", "header", "back_button") + ". " + TextProviderImpl.INSTANCE.get("accessibility", "header", "back_hint"));

        // A hidden basket button sits one button height below its resting place. The hide
        // animation in updateBasketButton uses the same height.
        basketButtonDefaultTranslationY = getResources().getDimensionPixelSize(R.dimen.cta_button_height);
        initActivityWindowInsetsListener();
        if (savedInstanceState != null) {
            // Save location state to scroll there when screen will re-init. This case happens when the screen rotated.
            recyclerViewStateToRestore = savedInstanceState.getParcelable("layout_manager");
        }

        // Create a new drawable that is not shared to allow fading the toolbar background separately from the default background
        Drawable background = binding.menuHeaderToolbar.getBackground().getConstantState().newDrawable().mutate();
        binding.menuHeaderToolbar.setBackground(background);
        initAppbarOnOffsetListener();

        setupMenuHeaderComponent();

        // Shows a header image already cached for this restaurant id without forcing a reload. The
        // loaded restaurant later calls setHeaderImage again with forceUpdate true.
        String cachedImageUrl = viewModel.getCachedHeaderImageUrl(restaurantId());

        if (cachedImageUrl != null) {
            setHeaderImage(cachedImageUrl, false);
        }

        // Placeholder rows fill the list until setProducts swaps in the real adapter and layout
        // manager.
        if (shouldShowSkeletonLoading()) {
            showSkeletonLoading();
        }

        initProductListOnScrollListener();
        // Only a Success state carries a restaurant. Until one arrives, the header keeps the
        // values taken from the intent extras.
        viewModel.getMenuPageData().observe(getViewLifecycleOwner(), uiState -> {
            if (uiState instanceof UiState.Success) {
                setupRestaurantPage(uiState.getData().getRestaurant());
            }
        });
        viewModel.getBasketButtonUiModel().observe(getViewLifecycleOwner(), this::updateBasketButton);
        // Reacts to the outcome of each add-to-basket call: success, closed partner, age consent
        // needed or item limit reached. Any other result type is ignored.
        viewModel.getAddProductToBasketResult().observe(getViewLifecycleOwner(), addProductToBasketResult -> {
            if (addProductToBasketResult instanceof MenuViewModel.AddProductToBasketResult.Success) {
                TakeawayLog.log("Restaurant is open and product is added successfully");
                MenuViewModel.AddProductToBasketResult.Success success = (MenuViewModel.AddProductToBasketResult.Success) addProductToBasketResult;
                // The toast is shown only with accessibility on, so the success message gets read
                // out; sighted users see the basket button animate instead.
                if (activity.isAccessibilityEnabled()) {
                    Toast.makeText(requireContext(), success.getAccessibilityMessage(), Toast.LENGTH_SHORT).show();
                }
                // Lets an open grocery details sheet react to the successful add; a hidden sheet
                // is left alone.
                if (groceryItemDetailsFragment != null && isGroceryItemDetailsVisible()) {
                    groceryItemDetailsFragment.onAddToBasketSuccess();
                }
            } else if (addProductToBasketResult instanceof MenuViewModel.AddProductToBasketResult.RestaurantClosed) {
                TakeawayLog.log("Product could not be added because restaurant is closed");
                // Grocery partners get the closed-store banner and a disabled list instead of a
                // toast.
                if (isGroceryStore()) {
                    checkAndUpdateIfStoreIsClosed();
                } else {
                    MenuViewModel.AddProductToBasketResult.RestaurantClosed restaurantClosed =
                            (MenuViewModel.AddProductToBasketResult.RestaurantClosed) addProductToBasketResult;
                    Toast.makeText(requireContext(), restaurantClosed.getMessage(), Toast.LENGTH_SHORT).show();
                }

            } else if (addProductToBasketResult instanceof MenuViewModel.AddProductToBasketResult.ConsentRequired) {
                MenuViewModel.AddProductToBasketResult.ConsentRequired consentRequired = (MenuViewModel.AddProductToBasketResult.ConsentRequired) addProductToBasketResult;
                // ageVerificationFragment is assigned in onViewCreated, so this branch expects
                // that method to have run before a ConsentRequired result arrives.
                ageVerificationFragment.showConsentPopup(consentRequired.getUiModel());
            } else if (addProductToBasketResult instanceof MenuViewModel.AddProductToBasketResult.ItemLimitReached) {
                Integer count = ((MenuViewModel.AddProductToBasketResult.ItemLimitReached) addProductToBasketResult).getCount();
                // For example, a count of 5 replaces the $num placeholder in the limit message
                // with 5.
                String replacedText = TextProviderImpl.INSTANCE.get("groceries", "partner_page", "upper_limit_message").replace("$num", count.toString());

                ContextKt.cancellableToast(requireContext(), replacedText);
            }
        });

        // Once consent is confirmed, retries the pending add. A missing product means there is
        // nothing to retry, and a missing quantity counts as 1.
        ageVerificationViewModel.getConsentConfirmed().observe(getViewLifecycleOwner(), consentAgreedUiModel -> {
            if (consentAgreedUiModel.getProduct() == null) return;
            Integer quantity = consentAgreedUiModel.getQuantity() == null ? 1 : consentAgreedUiModel.getQuantity();
            // Posts on the calling thread's looper, here the main thread. The retry passes true as
            // the fourth argument, which the adapter add callbacks leave out.
            new Handler().postDelayed(() -> viewModel.addToBasket(consentAgreedUiModel.getProduct(), quantity, AnalyticsTriggerType.MENU, true), DELAY_ADD_TO_BASKET_AFTER_CONSENT);
        });


        // Restores whether search was open before the screen was recreated; false on a fresh
        // start.
        isSearchVisible = savedInstanceState != null && savedInstanceState.getBoolean("search_visible");
        // The scroll listener set up above reads productAdapter and categoryAdapter only when
        // scroll events fire, so they can still be created here, after the listener.
        initializeProductAdapters(savedInstanceState);

        binding.menuHeaderCategoryBar.setHasFixedSize(true);
        ViewCompat.setImportantForAccessibility(binding.menuHeaderHorizontalBar, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        // A category tap scrolls the list to that category's header row; itemPos -1 tells
        // scrollToProduct to look the row up.
        categoryAdapter = new CategoryAdapter(categoryId -> {
            scrollToProduct(categoryId, -1, true);
            // Expands the app bar only for the first category (id 0) and collapses it for any
            // other, so the list gets more room.
            binding.menuHeaderAppBarLayout.setExpanded(categoryId == 0, true);
            return null;
        });
        LinearLayoutManager horizontalTabLayoutManager = new StartPositionLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.menuHeaderCategoryBar.setLayoutManager(horizontalTabLayoutManager);
        binding.menuHeaderCategoryBar.setAdapter(categoryAdapter);
        // With no item animator, the rebinding caused by setSelectedCategoryPosition on each list
        // scroll happens without change animations.
        binding.menuHeaderCategoryBar.setItemAnimator(null);

        initOnBasketButtonClickedListener();
        return binding.getRoot();
    }

    /**
     * Fills the header from intent extras so it shows something before the restaurant data loads;
     * setupRestaurantPage overwrites these values later.
     */
    private void setupMenuHeaderComponent() {
        binding.menuHeaderComponent.setRestaurantName(activity.getIntent().getStringExtra("restaurant_name"));
        // Rating defaults to 0 and rating count to -1 when the extras are missing.
        float rating = activity.getIntent().getFloatExtra("restaurant_rating", 0);
        binding.menuHeaderComponent.setRating(rating);
        int ratingCount = activity.getIntent().getIntExtra("restaurant_rating_count", -1);
        binding.menuHeaderComponent.setupRating(rating, ratingCount);
        binding.menuHeaderComponent.setupRestaurantDescription(
                TextProviderImpl.INSTANCE.get("menu", "menu", "category_description_read_more"),
                TextProviderImpl.INSTANCE.get("menu", "menu", "category_description_show_less"),
                expanded -> {
                    binding.menuHeaderAppBarLayout.setExpanded(true, false);
                    return null;
                });

        binding.menuHeaderComponent.setMenuHeaderRestaurantLogo(activity.getIntent().getStringExtra("restaurant_logo_url"));
    }

    private void showSkeletonLoading() {
        // The grocery layout uses a multi-column grid skeleton; otherwise a single-column list
        // skeleton is shown.
        if (showGroceriesItemOverviewChanges()) {
            ViewExtensionsKt.setMultiColumnLayoutPadding(binding.menuListView);
            multiColumnSkeletonAdapter = new MultiColumnSkeletonAdapter(position -> {
                // Positions 0, 7, 14 and so on return 1; every other position returns 2.
                if (position % 7 == 0) {
                    return 1;
                }
                return 2;
            });
            binding.menuListView.setAdapter(multiColumnSkeletonAdapter);
            MultiColumnGridLayoutManager layoutManager = new MultiColumnGridLayoutManager(
                    activity,
                    getResources().getDimensionPixelSize(R.dimen.grocery_content_min_width),
                    3);
            layoutManager.setSpanSizeLookup(getSkeletonSpanSizeLookup(layoutManager));
            // Asks the layout manager to prepare 10 items ahead on first layout.
            layoutManager.setInitialPrefetchItemCount(10);
            binding.menuListView.setLayoutManager(layoutManager);
        } else {
            binding.menuListView.setAdapter(new SkeletonAdapter(position -> {
                // Positions 0, 4, 8 and so on use the category skeleton row, and the rest use
                // product rows.
                if (position % 4 == 0) {
                    return R.layout.category_item_skeleton;
                }
                return R.layout.product_item_skeleton;
            }));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setInitialPrefetchItemCount(10);
            binding.menuListView.setLayoutManager(layoutManager);
        }
    }

    private boolean shouldShowSkeletonLoading() {
        // Skips the skeleton when the screen was opened from the categories overview, which the
        // intent marks with from_categories_overview true.
        return !activity.getIntent().getBooleanExtra("from_categories_overview", false);
    }

    private void initializeProductAdapters(@Nullable Bundle savedInstanceState) {
        Parcelable state = null;
        if (savedInstanceState != null) {
            state = savedInstanceState.getParcelable("product_state");
        }
        // The order mode is passed to either adapter and is also used in setProducts to build the
        // row list.
        OrderMode orderMode = dataset.getOrderMode();

        // Reuses the saved product state only if the bundle holds a real ProductState; otherwise,
        // or on a fresh start, an empty one is used.
        ProductState initialState = state instanceof ProductState ? (ProductState) state : new ProductState();

        // Grocery mode with the item overview changes gets the grocery adapter; all other cases
        // get the restaurant adapter. The same condition picks the layout manager in setProducts
        // and the scroll style in scrollToProduct.
        if (showGroceriesItemOverviewChanges()) {
            productAdapter = new GroceryProductAdapter(orderMode,
                    configRepository.getCountry(),
                    configRepository.getCurrentLanguage(),
                    (product, quantity) -> {
                        // Every add, remove and open callback clears the highlighted dish first,
                        // so a highlight left over from scrollToDish ends at the first user
                        // action.
                        unselectItem();
                        viewModel.addToBasket(product, quantity, AnalyticsTriggerType.MENU);
                        return null;
                    },
                    (productId -> {
                        unselectItem();
                        viewModel.removeProduct(productId);
                        return null;
                    }),
                    productGroup -> {
                        unselectItem();
                        showGroceryItemDetails(productGroup);
                        return null;
                    },
                    url -> {
                        // Trader declaration links open in LegalInfoActivity with the URL the
                        // adapter supplies.
                        startActivity(LegalInfoActivity.starterIntent(requireContext(), LegalInfoType.RESTAURANT_TRADER_DECLARATION.getType(), null, null, url));
                        return null;
                    },
                    (emailUri, failureDialogTitle, failureDialogMessage) -> {
                        ActivityKt.sendEmail(requireActivity(), emailUri, failureDialogTitle, failureDialogMessage);
                        return null;
                    },
                    initialState,
                    serverTimeRepository
            );
        } else {
            productAdapter = new RestaurantProductAdapter(orderMode,
                    configRepository.getCountry(),
                    configRepository.getCurrentLanguage(),
                    (productSizes, view) -> {
                        // Opens the additives and allergens sheet for the tapped sizes,
                        // remembering the view so focus can return to it later.
                        showFoodInformationBottomSheet(view, productSizes);
                        return null;
                    },
                    (product, quantity) -> {
                        unselectItem();
                        viewModel.addToBasket(product, quantity, AnalyticsTriggerType.MENU);
                        return null;
                    },
                    productGroup -> {
                        unselectItem();
                        showGroceryItemDetails(productGroup);
                        return null;
                    },
                    url -> {
                        startActivity(LegalInfoActivity.starterIntent(requireContext(), LegalInfoType.RESTAURANT_TRADER_DECLARATION.getType(), null, null, url));
                        return null;
                    }, (emailUri, failureDialogTitle, failureDialogMessage) -> {
                ActivityKt.sendEmail(requireActivity(), emailUri, failureDialogTitle, failureDialogMessage);
                return null;
            }, (shouldOpenProductSheet, position, productId, productGroupId, isAvailable, inStock, isXfm) -> {
                unselectItem();
                scrollToProduct(0, position, true);
                if (shouldOpenProductSheet) {
                    viewModel.trackProductDetail(productId, isAvailable, inStock, !isXfm);
                }
                return null;
            }, offset -> {
                // Scrolls so the given screen position lands just below the category bar. For
                // example, an offset of 900 with the bar's bottom at 300 scrolls down by 600
                // pixels.
                int headerBottom = ViewExtensionsKt.getYPositionOnScreen(binding.menuHeaderCategoryBar) + binding.menuHeaderCategoryBar.getHeight();
                binding.menuListView.smoothScrollBy(0, offset - headerBottom);
                return null;
            }, initialState, serverTimeRepository,
                    shouldShowGroceryItemDetails());
        }
    }

    /**
     * Clears at most one highlight: it stops at the first highlighted ProductGroup, resets the
     * selected dish id and rebinds only that row. If nothing is highlighted, nothing changes.
     */
    private void unselectItem() {
        List<MenuViewType> items = productAdapter.getItems();
        for (int i = 0, n = items.size(); i < n; i++) {
            MenuViewType viewType = items.get(i);
            if (viewType instanceof ProductGroup) {
                ProductGroup productGroup = (ProductGroup) viewType;
                if (productGroup.isHighlighted()) {
                    productGroup.setHighlighted(false);
                    viewModel.setSelectedDishId(null);
                    productAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * True while the button is above its hidden position, including partway through a show or hide
     * animation.
     */
    private boolean isBasketButtonVisible() {
        return binding.menuBasketButton.getTranslationY() < basketButtonDefaultTranslationY;
    }

    /**
     * Chooses one of three animations from the button's current position and the new item count:
     * slide in, slide out, or a blink and badge pop for a change while the button is visible.
     */
    private void updateBasketButton(final BasketButtonUiModel basketButtonUiModel) {
        //check if small basket should be hidden
        viewModel.onBasketVisibilityChanged(basketButtonUiModel.getItemCount() < 1);

        if (productAdapter != null) {
            // Rebinds every row so the basket quantities shown on the product rows follow the new
            // basket.
            productAdapter.setBasket(viewModel.getBasket());
            productAdapter.notifyDataSetChanged();
        }

        // Slide-in case: the button is hidden and items exist. The badge starts enlarged at 1.4
        // and shrinks to 1 from 650 ms, after the 250 ms delay plus 300 ms slide have finished.
        if (!isBasketButtonVisible() && basketButtonUiModel.getItemCount() > 0) {
            binding.menuBasketText.setText(basketButtonUiModel.getButtonText());
            binding.menuBasketQuantity.setText(String.valueOf(basketButtonUiModel.getItemCount()));

            binding.menuBasketQuantityContainer.setScaleX(1.4f);
            binding.menuBasketQuantityContainer.setScaleY(1.4f);

            binding.menuBasketButton.animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .translationY(0)
                    .setStartDelay(250)
                    .setDuration(300)
                    .start();

            binding.menuBasketQuantityContainer.animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .scaleY(1f)
                    .scaleX(1f)
                    .setStartDelay(650)
                    .setListener(null)
                    .setDuration(250)
                    .start();
        } else if (isBasketButtonVisible() && basketButtonUiModel.getItemCount() <= 0) {
            int buttonHeight = getResources().getDimensionPixelSize(R.dimen.cta_button_height);
            binding.menuBasketButton.animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .translationY(buttonHeight)
                    .setStartDelay(0)
                    .setDuration(500)
                    .start();
        } else {
            // Covers every other case. It updates the text and runs a 100 ms flash up and a 250 ms
            // fade of the blink overlay.
            binding.menuBasketText.setText(basketButtonUiModel.getButtonText());

            binding.menuBasketBlinkView.animate()
                    .alpha(1f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.menuBasketBlinkView.animate()
                                    .alpha(0f)
                                    .setListener(null)
                                    .setDuration(250)
                                    .start();
                        }
                    })
                    .setDuration(100)
                    .start();

            // Pops the badge to 1.4 and raises it. The new count is written only when this grow
            // animation ends, so the number changes while the badge is enlarged, then the badge
            // shrinks back over 250 ms.
            binding.menuBasketQuantityContainer.animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .translationZ(20)
                    .scaleX(1.4f)
                    .scaleY(1.4f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.menuBasketQuantity.setText(String.valueOf(basketButtonUiModel.getItemCount()));
                            binding.menuBasketQuantityContainer.animate()
                                    .setInterpolator(new FastOutSlowInInterpolator())
                                    .translationZ(0)
                                    .scaleX(1f)
                                    .scaleY(1f)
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

        // The content description is updated in all three cases, even when no animation runs.
        binding.menuBasketButton.setContentDescription(basketButtonUiModel.getContentDescription());
    }

    private void setupRestaurantPage(Restaurant restaurant) {
        // Both toolbar items act on the loaded restaurant: favorite flips its current state, and
        // info opens the restaurant sheet at position 0. The listener returns false in all cases.
        binding.menuHeaderToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_item_favorite:
                    setFavorite(restaurant, !activity.isFavoriteRestaurant(restaurant.getId()), true);
                    break;
                case R.id.menu_item_info:
                    activity.openRestaurantBottomSheetFragment(0);
                    break;
                default:
                    // Do nothing
                    break;
            }
            return false;
        });
        binding.searchButton.setOnClickListener(v -> {
            // Opening search clears any highlighted dish first.
            unselectItem();
            setMenuCardSearchVisible(true);
        });

        binding.menuHeaderToolbar.getMenu().findItem(R.id.menu_item_info).setTitle(TextProviderImpl.INSTANCE.get("restaurants", "restaurant", "about_restaurant"));
        binding.menuHeaderToolbar.setTitle(restaurant.getName());

        binding.menuHeaderComponent.setRestaurantName(restaurant.getName());
        binding.menuHeaderComponent.setMenuHeaderRestaurantLogo(restaurant.getLogoImageUrl());
        binding.menuHeaderComponent.setRestaurantDescription(!restaurant.getRestaurantInfo().isEmpty(), restaurant.getRestaurantInfo());
        // The restaurant rating is halved for the header; for example, 9 becomes 4.5.
        binding.menuHeaderComponent.setRating(restaurant.getRating() / 2f);

        int reviewsPosition = RestaurantBottomSheetFragment.getReviewsPosition(restaurant);
        // A reviews position of -1 leaves the rating without a click listener.
        if (reviewsPosition != -1) {
            binding.menuHeaderComponent.setRatingClickListener(() -> {
                activity.openRestaurantBottomSheetFragment(reviewsPosition);
                return null;
            });
        }

        setHeaderImage(restaurant.getHeaderImageUrl(), true);
        setupClosedStoreStickyBar();

        if (activity.isAccessibilityEnabled()) {
            // With accessibility on, the header gets an extra action that opens the basket.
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
            activity.setResult(Activity.RESULT_OK);
            return null;
        });

        updateFavoriteUI(restaurant);

        // Looks the search fragment up by tag first, so after recreation the existing instance is
        // reused instead of a second one being added. A new one starts hidden until
        // setMenuCardSearchVisible shows it.
        menucardSearchFragment = (MenucardSearchFragment) getChildFragmentManager().findFragmentByTag(MenucardSearchFragment.class.getName());
        if (menucardSearchFragment == null) {
            menucardSearchFragment = new MenucardSearchFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.search_fragment_holder, menucardSearchFragment, MenucardSearchFragment.class.getName())
                    .hide(menucardSearchFragment)
                    .commit();
        }
        // The arguments are replaced on each Success state, giving the search fragment this
        // restaurant's id.
        Bundle bundle = new Bundle();
        bundle.putString("restaurant_id", restaurantId());
        menucardSearchFragment.setArguments(bundle);
    }

    /**
     * True only once per fragment: the arguments must hold a category_index other than -1 and no
     * scroll to it may have run yet.
     */
    private boolean shouldScrollToCategory() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getInt("category_index", -1) != -1 && !scrolledToCategory;
    }

    private void scrollToCategory() {
        if (shouldScrollToCategory()) {
            // Sets the flag before scrolling so a second list commit does not scroll again. The
            // jump is not animated.
            scrolledToCategory = true;
            scrollToProduct(getArguments().getInt("category_index"), -1, false);
        }
    }

    private void initActivityWindowInsetsListener() {
        // On each inset dispatch, waits for the next layout pass so the toolbar height is known.
        // It then pulls the toolbar up by the top inset and the header container up by the toolbar
        // height, and removes itself so it runs once per dispatch.
        activity.setWindowInsetListener(insets -> {
            binding.menuHeaderToolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ((ViewGroup.MarginLayoutParams) binding
                            .menuHeaderToolbar.getLayoutParams()).topMargin = -insets.getSystemWindowInsetTop();

                    ((ViewGroup.MarginLayoutParams) binding
                            .menuHeaderComponent.getMenuHeaderContainer().getLayoutParams()).topMargin = -binding
                            .menuHeaderToolbar.getHeight();

                    binding.menuHeaderAppBarLayout.requestLayout();
                    binding.menuHeaderToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            return null;
        });
    }

    private void initAppbarOnOffsetListener() {
        // The offset is 0 with the app bar fully expanded and negative as it collapses, so
        // absOffset counts collapsed pixels from 0 up to the total scroll range.
        binding.menuHeaderAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            float absOffset = -i;
            float transformationHeight = totalScrollRange - binding.menuHeaderToolbar.getHeight();
            // Stays 0 until absOffset passes 80% of transformationHeight, then rises to 1 at 100%.
            // For example, with transformationHeight 500 and absOffset 450, 450/500*5-4 gives 0.5,
            // so the toolbar background alpha becomes 127.
            float offsetWithScalar = Math.max(0, Math.min(1, absOffset / transformationHeight * 5 - 4));
            binding.menuHeaderToolbar.getBackground().setAlpha((int) (255f * offsetWithScalar));
            // The toolbar follows the collapse, but never moves further than the header container
            // height minus its own height.
            binding.menuHeaderToolbar.setTranslationY(Math.min(binding.menuHeaderComponent.getMenuHeaderContainer().getHeight() - binding.menuHeaderToolbar.getHeight(), absOffset));

            // Clamp elevationOffsetThreshold between 0 and 1
            float elevationOffsetThreshold =
                    Math.max(
                            0f,
                            Math.min(
                                    1f,
                                    (absOffset
                                            - (totalScrollRange - binding.menuHeaderToolbar.getHeight() + windowInsetTop))
                                            / (binding.menuHeaderToolbar.getHeight() - windowInsetTop)));
            elevationOffsetThreshold = 1f - elevationOffsetThreshold;
            // The title and menu fade in with the background and fade back out over the last
            // stretch of the collapse.
            float toolbarContentAlpha = Math.min(offsetWithScalar, elevationOffsetThreshold);

            float headerImageAlpha;
            // Other toolbar children stay fully opaque until the header image has scrolled away,
            // then follow the background fade, still capped by the final fade-out.
            if (absOffset >= binding.menuHeaderComponent.getMenuHeaderImage().getHeight()) {
                headerImageAlpha = offsetWithScalar > 0 ? offsetWithScalar : 0;
            } else {
                headerImageAlpha = 1;
            }

            headerImageAlpha = Math.min(headerImageAlpha, elevationOffsetThreshold);
            for (int childIndex = 0, childCount = binding.menuHeaderToolbar.getChildCount(); childIndex < childCount; childIndex++) {
                View childView = binding.menuHeaderToolbar.getChildAt(childIndex);

                // ActionMenuView and AppCompatTextView children use toolbarContentAlpha; all other
                // children, such as the navigation button, use headerImageAlpha.
                if (childView instanceof ActionMenuView || childView instanceof AppCompatTextView) {
                    childView.setAlpha(toolbarContentAlpha);
                } else {
                    childView.setAlpha(headerImageAlpha);
                }
            }
        });
    }

    private void initProductListOnScrollListener() {
        // Holds the highest app bar elevation in pixels; scrolling raises the app bar's elevation
        // up to this value.
        float elevationPadding = getResources().getDimensionPixelSize(R.dimen.horizontal_bar_elevation);
        binding.menuListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tracking runs only when a scroll comes to rest, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackHasScrolledMenu();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds for both layout managers set in setProducts as long as each is a
                // LinearLayoutManager; GridLayoutManager extends it.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.menuListView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int firstVisibleProduct = firstVisibleItemPosition + 1; // don't let a category be selected if its items are not yet visible

                List<Integer> categoryIndexes = productAdapter.getMenuCardCategoryPositions();
                int activeIndex = 0;
                // Picks the last category whose header position is at most firstVisibleProduct,
                // stopping at the first larger one, so the positions must be ascending. For
                // example, with headers at [0, 6, 12] and first visible row 5, firstVisibleProduct
                // is 6, so index 1 is selected.
                for (int i = 0; i < categoryIndexes.size(); i++) {
                    if (firstVisibleProduct >= categoryIndexes.get(i)) {
                        activeIndex = i;
                    } else {
                        break;
                    }
                }
                // Scrolls the category bar so the active tab lines up with its start edge.
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(requireContext()) {

                    @Override
                    protected int getHorizontalSnapPreference() {
                        return SNAP_TO_START;
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Sets time per pixel from screen density; for example, at 420 dpi each
                        // pixel takes 140/420, about 0.33 ms.
                        return 140f / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(activeIndex);
                if (binding.menuHeaderCategoryBar.getLayoutManager() != null) {
                    binding.menuHeaderCategoryBar.getLayoutManager().startSmoothScroll(smoothScroller);
                }

                categoryAdapter.setSelectedCategoryPosition(activeIndex);

                // canScrollVertically(-1) is false at the top of the list, which resets the
                // counter and keeps drift from summed dy values from building up.
                if (!recyclerView.canScrollVertically(-1)) {
                    scrollY = 0;
                } else {
                    scrollY += dy;
                }

                // Elevation grows at a quarter of the scroll distance until it reaches
                // elevationPadding. For example, with elevationPadding 8, a scrollY of 20 gives 5,
                // and 32 or more gives 8.
                if (scrollY <= elevationPadding * 4) {
                    ViewCompat.setElevation(binding.menuHeaderAppBarLayout, scrollY / 4);
                } else {
                    ViewCompat.setElevation(binding.menuHeaderAppBarLayout, elevationPadding);
                }
            }
        });
    }


    private void initOnBasketButtonClickedListener() {
        // Opening the basket also closes the soft keyboard, which may still be up from search.
        binding.menuBasketButton.setOnClickListener(v -> {
            activity.showBasket(false);
            ActivityKt.dismissKeyboard(activity);
        });
    }

    @Override
    public void onSideDishSelected(int index, int type) {
        // Sends the choice to whichever list is on screen: the search results while search is
        // open, the menu otherwise.
        if (isSearchVisible) {
            menucardSearchFragment.menucardAdapter.onSideDishSelected(index, type);
        } else {
            productAdapter.onSideDishSelected(index, type);
        }
    }

    /**
     * Both sheet state listeners turn list scrolling off while a sheet is open and back on once it
     * hides. The lock on the layout manager applies only to a LockableLayoutManager.
     */
    private void setScrollingEnabled(boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(binding.menuListView, enabled);
        if (binding.menuListView.getLayoutManager() instanceof LockableLayoutManager) {
            ((LockableLayoutManager) binding.menuListView.getLayoutManager()).setScrollEnabled(enabled);
        }
    }

    @Override
    public void setMenuCardSearchVisible(final boolean visible) {
        // Sets the flag before the transaction is committed, so isMenucardSearchVisible reports
        // the new state straight away.
        isSearchVisible = visible;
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
        // True if the flag is set or the search fragment reports itself visible;
        // onSaveInstanceState stores this combined value.
        return isSearchVisible || (menucardSearchFragment != null && menucardSearchFragment.isVisible());
    }

    public boolean isGroceryItemDetailsVisible() {
        // The grocery check comes first because the details sheet exists only for grocery stores;
        // for restaurants this returns false without reading it.
        return isGroceryStore() && groceryItemDetailsBottomSheet.getState() != STATE_HIDDEN;
    }

    @Override
    public boolean onBackPressed() {
        // Each press closes one layer, checked in this order: allergen sheet, age consent, grocery
        // details, then search. Returning true means the press was handled here.
        if (isAllergensVisible()) {
            // Hideable must be set before the sheet can enter STATE_HIDDEN.
            additivesAllergensBottomSheet.setHideable(true);
            additivesAllergensBottomSheet.setState(STATE_HIDDEN);
        } else if (ageVerificationFragment.onBackPressed()) {
            return true;
        } else if (isGroceryItemDetailsVisible()) {
            groceryItemDetailsBottomSheet.setHideable(true);
            groceryItemDetailsBottomSheet.setState(STATE_HIDDEN);
        } else if (isMenucardSearchVisible()) {
            setMenuCardSearchVisible(false);
        } else if (ageVerificationFragment.onBackPressed()) {
            return true;
        } else {
            // With nothing left to close, the activity content is reset and false lets the
            // activity finish the back handling. Grocery pages with the category overview changes
            // also restore the sorted category names.
            activity.initContent(null);
            if (isGroceryStore() && viewModel.shouldShowGroceriesCategoryOverviewChanges()) {
                activity.setSortedCategoryNames();
            }
            return false;
        }

        return true;
    }

    public boolean isAllergensVisible() {
        // Reads additivesAllergensBottomSheet, which setupFoodInformationFragment creates in
        // onViewCreated, so this must not run before the view is created.
        return additivesAllergensBottomSheet.getState() != STATE_HIDDEN;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the sheets before any saved scrim state is applied and before back presses or
        // product taps can reach them.
        setupFoodInformationFragment();
        if (isGroceryStore()) {
            setupGroceryItemDetailsFragment();
        }
        // Scrims get their saved alpha back and are shown only if that alpha was above 0;
        // otherwise they keep their layout visibility.
        if (savedInstanceState != null) {
            float alpha = savedInstanceState.getFloat("scrim_alpha");
            binding.bottomSheetScrim.setAlpha(alpha);
            if (alpha > 0) {
                binding.bottomSheetScrim.setVisibility(View.VISIBLE);
            }
            // ViewBinding leaves groceryBottomsheetScrim null when the inflated layout has no such
            // view, so both restoring and saving check for it.
            if (binding.groceryBottomsheetScrim != null) {
                alpha = savedInstanceState.getFloat("grocery_scrim_alpha");
                binding.groceryBottomsheetScrim.setAlpha(alpha);
                if (alpha > 0) {
                    binding.groceryBottomsheetScrim.setVisibility(View.VISIBLE);
                }
            }
        }
        // setupFoodInformationFragment reused any fragment already registered under AA_TAG, so
        // this replace puts the same instance back after recreation.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.bottomSheetHolder, additivesAllergensFragment, AA_TAG)
                .commit();

        // Reuses an existing consent fragment by tag so its state survives recreation, then
        // attaches it to its holder.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("age_verification");
        ageVerificationFragment = fragment == null ?
                new AgeVerificationFragmentImpl() : (AgeVerificationFragment) fragment;

        getChildFragmentManager().beginTransaction()
                .replace(R.id.menuAgeVerificationFragmentHolder, ageVerificationFragment, "age_verification")
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks again on every resume, because the partner may have closed while the screen was
        // in the background.
        checkAndUpdateIfStoreIsClosed();
    }

    private void checkAndUpdateIfStoreIsClosed() {
        // Only moves the page into the closed state, never out of it, and does nothing before the
        // adapter exists.
        if (isGroceryPartnerClosed() && productAdapter != null) {
            setupClosedStoreStickyBar();
            productAdapter.setGroceryPartnerClosed(true);
            productAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Each key here is read back elsewhere: product_state in initializeProductAdapters,
        // layout_manager and search_visible in initLayout, and the scrim alphas in onViewCreated.
        outState.putParcelable("product_state", productAdapter.getProductState());
        outState.putParcelable("layout_manager", binding.menuListView.getLayoutManager().onSaveInstanceState());
        outState.putBoolean("search_visible", isMenucardSearchVisible());
        outState.putFloat("scrim_alpha", binding.bottomSheetScrim.getAlpha());
        if (binding.groceryBottomsheetScrim != null) {
            outState.putFloat("grocery_scrim_alpha", binding.groceryBottomsheetScrim.getAlpha());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setHeaderImage(String logoUrl, boolean forceUpdate) {
        binding.menuHeaderComponent.setHeaderImage(logoUrl, forceUpdate);
    }

    private void updateFavoriteUI(Restaurant restaurant) {
        setFavorite(restaurant, activity.isFavoriteRestaurant(restaurant.getId()), false);
    }

    private void setupClosedStoreStickyBar() {
        // Acts only for a closed grocery partner. The banner text puts the restaurant_name
        // argument in place of $place, or an empty string when there is none, and the basket
        // button is removed from the layout.
        if (isGroceryPartnerClosed()) {
            binding.closedStoreStickyBar.setVisibility(View.VISIBLE);
            String place = getArguments() != null && getArguments().getString("restaurant_name") != null ?
                    getArguments().getString("restaurant_name") : "";
            String replacedText = TextProviderImpl.INSTANCE.get("groceries", "partner_page", "store_is_closed_banner").replace("$place", place);
            binding.closedStoreStickyBarText.setText(replacedText);
            binding.menuBasketButton.setVisibility(View.GONE);
        }
    }

    public Boolean isGroceryPartnerClosed() {
        return isGroceryStore() && viewModel.isPartnerClosed();
    }

    private void setFavorite(Restaurant restaurant, boolean favorite, boolean update) {
        // Sets the toolbar favorite item and the header icon together through the header
        // component.
        MenuItem item = binding.menuHeaderToolbar.getMenu().findItem(R.id.menu_item_favorite);

        binding.menuHeaderComponent.setFavorite(item, favorite, update);


        // Calls toggleFavorite only when the requested state differs from the stored one.
        // updateFavoriteUI passes the current state, so it only syncs the icons.
        if (favorite != activity.isFavoriteRestaurant(restaurant.getId())) {
            activity.toggleFavorite(restaurant);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores the top inset for the app bar offset listener and lifts the basket button above
        // the bottom system inset.
        activity.setWindowInsetListener(insets -> {
            windowInsetTop = insets.getSystemWindowInsetTop();
            ((ViewGroup.MarginLayoutParams) binding.menuBasketButton.getLayoutParams()).bottomMargin = insets.getSystemWindowInsetBottom();
            binding.menuBasketButton.requestLayout();
            return null;
        });

        binding.menuHeaderToolbar.setOnApplyWindowInsetsListener((v, insets) -> {
            // The insets are returned unconsumed so other views still receive them.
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
        // An empty or null list leaves the bar and search button at their current alpha;
        // requestLayout runs in every case.
        if (sortedCategoryNames != null && !sortedCategoryNames.isEmpty()) {
            categoryAdapter.submitList(sortedCategoryNames);
            binding.menuHeaderCategoryBar.animate()
                    .alpha(1f)
                    .setDuration(350)
                    .start();
            binding.searchButton.animate()
                    .alpha(1f)
                    .setDuration(350)
                    .start();
        }
        // force categoryBar to render
        binding.menuHeaderCategoryBar.requestLayout();
    }

    @Override
    public void resetTexts() {
        TakeawayLog.log("restTexts");
        super.resetTexts();
        if (productAdapter != null) {
            // Rebinds all rows so they pick up the texts reloaded by the base class.
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void setProducts(MenuPageData menuPageData) {
        // The adapter gets the menu, basket and flags before the list is submitted, so the first
        // bind already shows the right quantities and closed state.
        productAdapter.setMenu(menuPageData.getMenu());
        productAdapter.setBasket(viewModel.getBasket());
        productAdapter.setAlwaysShowProductInfoButton(menuPageData.getAlwaysShowProductInfoButton());
        productAdapter.setGroceryPartnerClosed(isGroceryPartnerClosed());

        // The rows depend on the order mode; the impressum, when present, is added as the last
        // row.
        final List<MenuViewType> menuViewTypes = menuPageData.getMenu().getMenuList(dataset.getOrderMode());

        if (menuPageData.getImpressum() != null) {
            menuViewTypes.add(menuPageData.getImpressum());
            // Removes the list's bottom padding when the impressum row closes the list.
            binding.menuListView.setPadding(binding.menuListView.getPaddingLeft(), binding.menuListView.getPaddingTop(), binding.menuListView.getPaddingRight(), 0);
        }

        // Replaces the skeleton's layout manager with one that matches the adapter chosen in
        // initializeProductAdapters.
        if (showGroceriesItemOverviewChanges()) {
            MultiColumnGridLayoutManager layoutManager = new MultiColumnGridLayoutManager(
                    activity,
                    getResources().getDimensionPixelSize(R.dimen.grocery_content_min_width),
                    3);
            layoutManager.setSpanSizeLookup(getSpanSizeLookup(layoutManager));
            binding.menuListView.setLayoutManager(layoutManager);
        } else {
            binding.menuListView.setLayoutManager(new LockableLayoutManager(activity));
        }

        // The callback runs once the list has been applied, so the positions used by scrollToDish
        // and scrollToCategory match the new rows.
        productAdapter.submitList(menuViewTypes, () -> {
            scrollToDish(menuViewTypes);
            scrollToCategory();
        });
        binding.menuListView.setAdapter(new SlideInBottomAnimationAdapter(productAdapter));
        if (recyclerViewStateToRestore != null) {
            // Applies the saved scroll state to the new layout manager; the field is not cleared,
            // so later calls apply it again.
            binding.menuListView.getLayoutManager().onRestoreInstanceState(recyclerViewStateToRestore);
        }
    }

    private void scrollToDish(List<MenuViewType> menuViewTypes) {
        // Highlights the product group whose id matches the selected dish and scrolls to it. With
        // several matches the last one wins, and with no match the index stays 0, so the list goes
        // to the top.
        String selectedDishId = viewModel.getSelectedDishId();
        if (selectedDishId != null) {
            int index = 0;
            for (int i = 0; i < menuViewTypes.size(); i++) {
                MenuViewType menuViewType = menuViewTypes.get(i);
                if (menuViewType instanceof ProductGroup) {
                    ProductGroup productGroup = (ProductGroup) menuViewType;
                    if (productGroup.getId().equals(selectedDishId)) {
                        productGroup.setHighlighted(true);
                        index = i;
                    }
                }
            }
            scrollToProduct(0, index, false);
        }
    }

    /**
     * With itemPos -1, pos is treated as a category index and mapped to that category's header
     * row. The app bar is expanded only when the target is row 0.
     */
    public void scrollToProduct(final int pos, int itemPos, final boolean animated) {
        TakeawayLog.log("Focus on product");
        if (itemPos == -1) {
            itemPos = productAdapter.getMenuCardCategoryPositions().get(pos);
        }

        LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.menuListView.getLayoutManager());
        binding.menuHeaderAppBarLayout.setExpanded(itemPos == 0);
        if (animated) {
            int currentPos = layoutManager.findFirstVisibleItemPosition();
            // The grocery grid jumps straight to the row even when animated; the restaurant list
            // first jumps close, then smooth-scrolls the rest.
            if (showGroceriesItemOverviewChanges()) {
                layoutManager.scrollToPositionWithOffset(itemPos, -1);
            } else {
                scrollCloseToItem(itemPos, currentPos, 15);
                smoothScrollTo(itemPos);
            }
        } else {
            // An offset of -1 puts the row's top edge one pixel above the list's start edge.
            layoutManager.scrollToPositionWithOffset(itemPos, -1);
        }
    }

    private void scrollCloseToItem(int itemPos, int currentPos, int maxDifference) {
        // Keeps smooth scrolls short. For example, moving from row 40 to row 5 with a limit of 15
        // first jumps to row 20, and the smooth scroll then covers only the last 15 rows.
        final int difference = Math.abs(currentPos - itemPos);
        if (difference > maxDifference) {
            // Jump to an item that is closer to the target item
            if (currentPos > itemPos) {
                binding.menuListView.scrollToPosition(itemPos + maxDifference);
            } else {
                binding.menuListView.scrollToPosition(itemPos - maxDifference);
            }
        }
    }

    private void smoothScrollTo(final int position) {
        RecyclerView.SmoothScroller smoothScroller = snapToStartLinearSmoothScroller();
        smoothScroller.setTargetPosition(position);
        binding.menuListView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    /**
     * Snaps vertically to the start, so the target row ends at the top of the list and not just
     * barely in view.
     */
    private LinearSmoothScroller snapToStartLinearSmoothScroller() {
        return new LinearSmoothScroller(activity) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
    }

    @Override
    public View getContentLayout() {
        return getView();
    }

    @Override
    public void updateView() {
        // Posts the rebind to the UI thread, so this can be called from any thread.
        activity.runOnUiThread(() -> {
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    private String restaurantId() {
        return activity.getIntent().getStringExtra("restaurant_id");
    }

    @Override
    public void showFoodInformationBottomSheet(View view, final AdditivesAllergensProvider provider) {
        // Tracking runs for ProductSize and Addition providers only; other providers open the
        // sheet without an event.
        if (provider instanceof ProductSize) {
            ProductSize productSize = (ProductSize) provider;
            trackingManager.trackAdditivesAllergens(analyticsTitleManager.getShowAdditivesAllergens(), productSize.getId(), productSize.getName());
        }
        if (provider instanceof Addition) {
            Addition addition = (Addition) provider;
            trackingManager.trackAdditivesAllergens(analyticsTitleManager.getShowAdditivesAllergens(), addition.getId(), addition.getName());
        }
        // A null view keeps the previously remembered view as the focus target.
        if (view != null) {
            lastFocusedView = view;
        }
        // The fragment is loaded with this restaurant and provider before the sheet expands, so it
        // opens with its content ready.
        additivesAllergensFragment.init(restaurantId(), provider);
        additivesAllergensBottomSheet.setState(STATE_EXPANDED);
    }

    @Override
    public void closeGroceryItemDetails() {
        // The sheet exists only for grocery stores, so the null check makes this a no-op
        // elsewhere.
        if (groceryItemDetailsBottomSheet != null) {
            groceryItemDetailsBottomSheet.setHideable(true);
            groceryItemDetailsBottomSheet.setState(STATE_HIDDEN);
        }
    }

    @Override
    public void showGroceryItemDetails(ProductGroup productGroup) {
        // Hides the list from accessibility services while the sheet is open; the sheet's state
        // listener turns it back on when the sheet hides.
        binding.menucardLayoutContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        viewModel.trackProductDetail(productGroup);
        binding.groceryBottomsheetScrim.setContentDescription(productGroup.getName());
        groceryItemDetailsFragment.init(restaurantId(), productGroup);
        groceryItemDetailsBottomSheet.setState(STATE_EXPANDED);
    }

    private void setupGroceryItemDetailsFragment() {
        binding.groceryBottomsheetScrim.setOnClickListener(v -> {
            groceryItemDetailsBottomSheet.setHideable(true);
            groceryItemDetailsBottomSheet.setState(STATE_HIDDEN);
        });

        Fragment fragment = getChildFragmentManager().findFragmentByTag("GroceryItemDetails");
        groceryItemDetailsFragment = fragment == null ?
                new GroceryItemDetailsFragmentImpl() : (GroceryItemDetailsFragment) fragment;

        // The cast needs the layout to attach a TakeawayBottomSheetBehaviour to the view; any
        // other behavior would throw here.
        groceryItemDetailsBottomSheet = (TakeawayBottomSheetBehaviour) BottomSheetBehavior.from(binding.groceryItemDetails);
        // Starts hidden, skips the collapsed state and has no peek height, so the sheet is only
        // ever fully open or fully hidden.
        groceryItemDetailsBottomSheet.setHideable(true);
        groceryItemDetailsBottomSheet.setState(STATE_HIDDEN);
        groceryItemDetailsBottomSheet.setSkipCollapsed(true);
        groceryItemDetailsBottomSheet.setPeekHeight(0);
        groceryItemDetailsBottomSheet.setOnSlide((view, offset) -> {
            // The scrim's opacity follows the sheet's slide offset.
            binding.groceryBottomsheetScrim.setAlpha(offset);
            return null;
        });
        groceryItemDetailsBottomSheet.setOnStateChanged((bottomSheetView, newState) -> {
            // Each time the sheet hides, the dismissal is tracked, the list becomes visible to
            // accessibility again and scrolling is turned back on.
            binding.groceryBottomsheetScrim.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
            if (newState == STATE_HIDDEN) {
                groceryItemDetailsFragment.trackItemDetailsDismiss();
                binding.menucardLayoutContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
            setScrollingEnabled(newState == STATE_HIDDEN);
            return null;
        });
        getChildFragmentManager().beginTransaction()
                .replace(R.id.groceryItemDetails, groceryItemDetailsFragment, "GroceryItemDetails")
                .commitNow();
    }

    private void setupFoodInformationFragment() {
        binding.bottomSheetScrim.setOnClickListener(v -> {
            additivesAllergensBottomSheet.setHideable(true);
            additivesAllergensBottomSheet.setState(STATE_HIDDEN);
        });

        // Only the instance is looked up or created here; onViewCreated attaches it under AA_TAG
        // afterwards.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(AA_TAG);
        additivesAllergensFragment = fragment == null ?
                new AdditivesAllergensFragmentImpl() : (AdditivesAllergensFragment) fragment;

        additivesAllergensBottomSheet = (TakeawayBottomSheetBehaviour) BottomSheetBehavior.from(binding.bottomSheetHolder);
        additivesAllergensBottomSheet.setHideable(true);
        additivesAllergensBottomSheet.setState(STATE_HIDDEN);
        additivesAllergensBottomSheet.setSkipCollapsed(true);
        additivesAllergensBottomSheet.setPeekHeight(0);
        additivesAllergensBottomSheet.setOnSlide((view, offset) -> {
            binding.bottomSheetScrim.setAlpha(offset);
            return null;
        });
        additivesAllergensBottomSheet.setOnStateChanged((bottomSheetView, newState) -> {
            binding.bottomSheetScrim.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
            // Once the sheet hides with accessibility on, focus goes back to the view that opened
            // it.
            if (activity.isAccessibilityEnabled()
                    && newState == STATE_HIDDEN && lastFocusedView != null) {
                lastFocusedView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
            setScrollingEnabled(newState == STATE_HIDDEN);
            return null;
        });
    }


    public Boolean isGroceryStore() {
        return activity.isGroceryStore();
    }

    public Boolean shouldShowGroceryItemDetails() {
        // Both depend on the grocery flag from the activity and a switch from the view model;
        // these feed the adapter choice and layout decisions above.
        return activity.isGroceryStore() && viewModel.getRemoteGroceryItemDetailEnabled();
    }

    public boolean showGroceriesItemOverviewChanges() {
        return activity.isGroceryStore() && viewModel.shouldShowGroceriesItemOverviewChanges();
    }

    private void trackHasScrolledMenu() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.menuListView.getLayoutManager();
        if (linearLayoutManager != null) {
            // finds the last visible item and adds 1 to get the number of products visible on the screen
            int visibleItems = linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1;
            // For example, a last completely visible position of 11 reports 12 rows seen. If no
            // row is completely visible, the position is -1 and 0 is reported. Nothing is sent for
            // an empty list or when the partner type is null.
            int allItems = productAdapter.getItemCount();
            if (allItems > 0 && activity.getPartnerType() != null) {
                viewModel.trackHasScrolledMenu(visibleItems, allItems, activity.getPartnerType());
            }
        }
    }

    /**
     * Rows of view type 2 take one span of the grid; every other row takes the whole row width.
     */
    private GridLayoutManager.SpanSizeLookup getSpanSizeLookup(MultiColumnGridLayoutManager multiColumnGridLayoutManager) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return productAdapter.getItemViewType(position) == 2 ? 1 : multiColumnGridLayoutManager.getSpanCount();
            }
        };
    }
}
