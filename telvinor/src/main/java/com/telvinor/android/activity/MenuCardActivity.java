/*
 * Shows one restaurant's menu and can turn a reorder string from the intent into basket items. The
 * view model loads the menu by restaurant id. On success, onMenuLoaded stores the page data and
 * checks the polygon status. processRestaurant then sets the order mode and calls initialize,
 * which runs the reorder, fills the content fragment and may open the basket. The content is a
 * category overview or a MenuCardContent, and navigateToMenuItems can push the latter over the
 * former. A hideable bottom sheet with a scrim hosts restaurant info, and dialog results come back
 * through onDialogResult.
 */
package com.telvinor.android.activity;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.telvinor.android.deprecateddata.AdditivesAllergensProvider;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.content.BaseMenuContent;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.MenuCategoriesOverview;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTriggerType;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.core.cart.BasketProductsConverter;
import com.telvinor.android.deprecateddata.CategoryType;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.DeliveryArea;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.config.model.PartnerType;
import com.telvinor.android.domain.config.model.PolygonStatus;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.menu.model.Category;
import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.menu.model.PopularCategory;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.menu.model.products.AdditionGroup;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;
import com.telvinor.android.repositories.menu.model.products.ProductSize;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.throwable.ConnectionError;
import com.telvinor.android.throwable.InvalidMenuError;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog;
import com.telvinor.android.ui.dialog.callback.DialogCallback;
import com.telvinor.android.uimodel.UiState;
import com.telvinor.android.widget.shortcuts.DynamicShortcutsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives dialog results as a DialogCallback and side-dish picks as a list-picker listener. The
 * content field, typed BaseMenuContent, is the fragment that every menu update goes to.
 */
public class MenuCardActivity extends TakeawayActivity<BaseMenuContent>  implements DialogCallback, TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Token in the "restaurant closed" text that reorder replaces with the restaurant's name.
     */
    private static final String RESTAURANT_TAG = "$restaurant";
    /**
     * Reorder string from the "order_list" extra, with items separated by ';' and ids within an
     * item by ','. reorder sets it back to null once it has been processed. It is only saved in
     * the instance state when it is non-empty.
     */
    private String orderListToParse = null;
    private static final String LOG_SET_POLYGON_TO_DELIVERY = "Set polygon status to delivery";
    private static final int DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST = 35;
    /**
     * Dismiss id of the invalid-address dialog. onDialogResult answers it by reopening the
     * restaurant list with its address dialog.
     */
    private static final int DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST_ADDRESS = 37;
    /**
     * Dismiss id of both connection-error dialogs. onDialogResult answers it by finishing the
     * activity.
     */
    private static final int DIALOG_CALLBACK_FINISH = 33;

    /**
     * Null until onMenuLoaded runs, so onResume, restoreState, initialize and setMenuList test it
     * before use.
     */
    private Restaurant restaurant;

    private Menu menu;

    /**
     * Set to true in processRestaurant and kept across recreation. isReorder needs it, so no
     * reorder is attempted before a menu has been processed.
     */
    private boolean menuLoaded = false;
    /**
     * Set by showConnectionError so that onResume shows the error dialog again. It is cleared when
     * that dialog's finish callback arrives.
     */
    private boolean menuLoadingError = false;

    private MenuViewModel viewModel;
    /**
     * Latest page data from the view model. It is handed to the content fragment and to the bottom
     * sheet's info tabs.
     */
    private MenuPageData data;

    protected @Inject AnalyticsScreenNameManager analyticsScreenNameManager;
    /**
     * Order mode as last seen by this activity. onResume compares it with the dataset's current
     * mode to decide whether the menu list must be rebuilt.
     */
    private OrderMode orderMode;

    @Inject
    ServerTimeRepository serverTimeRepository;

    /**
     * Created in setupRestaurantBottomSheetFragment on a fresh start. After recreation,
     * restoreState looks it up again by the "restaurantBottomSheetFragment" tag.
     */
    private RestaurantBottomSheetFragment restaurantBottomSheetFragment = null;

    private View menuCardRestaurantBottomSheetHolder;
    private TakeawayBottomSheetBehaviour<View> restaurantBottomSheetBehaviour;

    @Inject
    public ViewModelInjectionFactory factory;

    @Inject
    SelectedLocationRepository selectedLocationRepository;
    @Inject
    BasketRepository basketRepository;

    /**
     * Builds the launch intent. Of these extras, this class reads back only restaurant_id,
     * cuisineIds, order_list, restaurant_name, dish_id and partnerType; the data argument is the
     * reorder string stored under order_list.
     */
    public static Intent starterIntent(
            final Context context,
            final String restaurantId,
            final String cuisineIds,
            final String data,
            final String restaurantName,
            final String restaurantLogoUrl,
            final Float restaurantRatingStars,
            final Integer restaurantRatingCount,
            final String dishId,
            final PartnerType partnerType,
            final Boolean hasStampCards) {
        return
                new Intent(context, MenuCardActivity.class)
                        .putExtra("restaurant_id", restaurantId)
                        .putExtra("cuisineIds", cuisineIds)
                        .putExtra("order_list", data)
                        .putExtra("restaurant_name", restaurantName)
                        .putExtra("restaurant_logo_url", restaurantLogoUrl)
                        .putExtra("restaurant_rating", restaurantRatingStars)
                        .putExtra("restaurant_rating_count", restaurantRatingCount)
                        .putExtra("dish_id",dishId)
                        .putExtra("partnerType",partnerType)
                        .putExtra("has_stamp_cards", hasStampCards)

                ;
    }

    /**
     * Passes the chosen list index and choice type straight to the content fragment.
     */
    @Override
    public void onDialogListItemClicked(int itemIndex, int choiceTypeId) {
        content.onSideDishSelected(itemIndex, choiceTypeId);
    }

    /**
     * viewModel is only assigned in initViewModel, so it must already exist when the observers
     * below are attached. Loading states other than Success and Error are ignored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TakeawayLog.log("MCA onCreate", getIntent());
        orderMode = dataset.getOrderMode();
        // When restartApp reports true, nothing else is set up for this instance.
        if(restartApp()){
            return;
        }

        viewModel.getMenuPageData().observe(this, result -> {

            if (result instanceof UiState.Success) {
                onMenuLoaded(result.getData());
            }
            else if (result instanceof UiState.Error) {
                handleError((UiState.Error<MenuPageData>) result);
            }

        });

        // The view model's open-menu callback carries a category index, which navigateToMenuItems
        // uses.
        viewModel.getOpenMenuCallback().observe(this, this::navigateToMenuItems);

        // The bottom sheet behaviour is wired on every creation. The fragment inside it is only
        // created on a fresh start, because after recreation the fragment manager restores it.
        setupRestaurantBottomSheet();

        if(savedInstanceState == null){
            setupRestaurantBottomSheetFragment();
        }

    }

    /**
     * Runs for each successful load. It stores the page data, refreshes the info tabs, and only
     * processes the restaurant when the polygon check passes. The basket button is updated either
     * way.
     */
    private void onMenuLoaded(MenuPageData data){

        this.data = data;
        this.restaurant = data.getRestaurant();
        // A menu opened by the restaurant's id alone (a favourite, shortcut or link) learns its partner type here.
        if (getPartnerType() == null) getIntent().putExtra("partnerType", restaurant.getPartnerType());
        this.menu = data.getMenu();
        menu.isValid(dataset.getOrderMode());

        if (restaurantBottomSheetFragment != null) {
            restaurantBottomSheetFragment.setInfoTabs(data);
        }

        // When ordering is blocked, checkRestaurantPolygonStatus shows a dialog instead, and the
        // menu list is not filled.
        if(checkRestaurantPolygonStatus()) {
            processRestaurant();
            content.updateView();
        }

        updateBasket();

    }

    /**
     * Only two error types are handled. A ConnectionError shows a dialog that finishes the
     * activity. An InvalidMenuError returns to the restaurant list with CLEAR_TOP, so the
     * activities above that list are removed. Any other throwable is ignored.
     */
    private void handleError(UiState.Error<MenuPageData> error){
        Throwable throwable = error.getError();
        if(throwable instanceof ConnectionError){
            showConnectionError();
        }
        else if(throwable instanceof InvalidMenuError){
            Intent intent = new Intent(this, RestaurantListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActivityTransitionsKt.transitionExitSlideLeftEnterSlideLeft(this);
        }

    }

    @Override
    public void onDialogResult(int dialogCallbackId, Bundle result) {

        // Every dialog result goes to the bottom sheet fragment first, whichever dialog produced
        // it. Only the ids below are then handled here.
        restaurantBottomSheetFragment.onDialogResult(dialogCallbackId, result);

        switch (dialogCallbackId) {

            case DIALOG_CALLBACK_FINISH:
                // Clearing the flag stops onResume from showing the error dialog again while the
                // activity closes.
                menuLoadingError = false;
                finish();
                break;
            // For the invalid-address dialog, the restaurant list is brought to the top and opens
            // its address dialog through the showAddressDialog extra.
            case DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST_ADDRESS:
                TakeawayLog.log(LOG_SET_POLYGON_TO_DELIVERY);

                Intent restaurantListIntent = new Intent(MenuCardActivity.this, RestaurantListActivity.class);
                restaurantListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                restaurantListIntent.putExtra("showAddressDialog", true);
                startActivity(restaurantListIntent);
                break;
        }
    }

    public void updateBasket() {
        viewModel.updateBasketButton();
    }

    /**
     * Flips the favourite state of the restaurant, using a blocking lookup on the calling thread.
     * The partner type, if known, is sent to tracking as the mode.
     */
    public void toggleFavorite(final Restaurant restaurant) {

        String mode = null;

        boolean isFavorite = favoriteRepository.containsBlocking(restaurant.getId());
        if (getPartnerType() != null) {
            mode = getPartnerType().getType();
        }
        if (isFavorite) {
            // The removal runs on its own thread, and the shortcuts are rebuilt there once it is
            // done, while the widget and toast below are updated right away.
            new Thread(){
                @Override
                public void run() {
                    favoriteRepository.removeBlocking(restaurant.getId());
                    DynamicShortcutsManager.updateDynamicShortcuts(MenuCardActivity.this, getFavorites(), configRepository.getCountry());
                }
            }.start();
            prepareWidgetAction(".widget.DELETE", restaurant.getId(), null);
            trackingManager.trackUnfavoriteRestaurant(analyticsTitleManager.getRemoveRestaurantFromFavorites(), mode);

            Toast.makeText(this,
                    TextProviderImpl.INSTANCE.get("takeaway", "favorite_dialog", "favorite_removed"),
                    Toast.LENGTH_SHORT).show();

        } else {
            // A new favourite records the current selected location together with the restaurant's
            // data.
            SelectedLocation location = selectedLocationRepository.getSelectedLocation();
            DeliveryArea deliveryArea = new DeliveryArea();
            deliveryArea.setId(location.getDeliveryAreaId());

            // set coordinates
            double lat = 0;
            double lng = 0;
            // A missing latitude or longitude is stored as 0.0.
            if (location.getLatitude() != null) {
                lat = location.getLatitude();
            }
            if (location.getLongitude() != null) {
                lng = location.getLongitude();
            }

            String postCode = location.getPostcode();
            // The polygon status is stored by its ordinal, so changing the order of PolygonStatus
            // constants changes what stored favourites mean.
            NewFavorite favorite = new NewFavorite(
                    restaurant.getId(),
                    restaurant.getName(),
                    restaurant.getPolygonStatus().ordinal(),
                    restaurant.getLogoImageUrl(),
                    restaurant.getFormattedAddress(true),
                    postCode,
                    location.getDescription(),
                    lat,
                    lng,
                    deliveryArea,
                    configRepository.getCountry().getCountryInternalCode(),
                    getCuisineIds(),
                    System.currentTimeMillis()
            );


            // The add runs synchronously, so the shortcut rebuild below already sees the new
            // favourite in the list.
            favoriteRepository.addBlocking(favorite);
            prepareWidgetAction(".widget.INSERT", restaurant.getId(), favorite);
            DynamicShortcutsManager.updateDynamicShortcuts(this, getFavorites(), configRepository.getCountry());

            if (trackingManager!=null) {
                trackingManager.trackFavoriteRestaurant(analyticsTitleManager.getAddRestaurantToFavorites(), mode);
            }

            Toast.makeText(this,
                    TextProviderImpl.INSTANCE.get("takeaway", "favorite_dialog", "favorite_added"),
                    Toast.LENGTH_SHORT).show();

        }
    }

    public boolean isFavoriteRestaurant(final String id) {
        return favoriteRepository.containsBlocking(id);
    }

    /**
     * Returns the favourites of the current country only.
     */
    private List<NewFavorite> getFavorites() {
        return favoriteRepository.getBlocking(configRepository.getCountry().getCountryInternalCode());
    }

    public String getRestaurantId() {
        return getIntent().getStringExtra("restaurant_id");
    }

    public String getDishId() {
        return getIntent().getStringExtra("dish_id");
    }

    /**
     * Returns null when the intent has no partnerType extra. onMenuLoaded fills the extra in when
     * it is missing.
     */
    public PartnerType getPartnerType() {
        return (PartnerType) getIntent().getSerializableExtra("partnerType");
    }

    public String getRestaurantName() {
        return getIntent().getStringExtra("restaurant_name");
    }

    /**
     * True only when the partnerType extra is GROCERY. A missing extra gives false.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public Boolean isGroceryStore() {
        return (PartnerType) getIntent().getSerializableExtra("partnerType") == PartnerType.GROCERY ? true : false;
    }

    /**
     * Defaults to false when the extra is absent.
     */
    public Boolean shouldCloseGroceryItemDetails() {
        return getIntent().getBooleanExtra("close_grocery_item_details", false);
    }

    /**
     * Shows a connection-error dialog whose dismissal finishes the activity. The flag makes
     * onResume show the dialog again if the activity resumes before finishing.
     */
    private void showConnectionError() {

        menuLoadingError = true;
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);

        AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);

        dialog.setDismissCallback(DIALOG_CALLBACK_FINISH);
        dialog.show();
    }

    /**
     * Returns true only for NO_POLYGON and POLYGON_DELIVERY. POLYGON_NO_DELIVERY and
     * POLYGON_NO_COORDINATES each show their own dialog. Any other status returns false without a
     * dialog.
     */
    private boolean checkRestaurantPolygonStatus() {


        if (restaurant.getPolygonStatus() != PolygonStatus.NO_POLYGON && restaurant.getPolygonStatus() != PolygonStatus.POLYGON_DELIVERY) {
            if (restaurant.getPolygonStatus() == PolygonStatus.POLYGON_NO_DELIVERY) {
                // Show error message
                TakeawayLog.log("Restaurant is polygon but has no delivery");

                TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                        .setTitle("takeaway", "polygon", "delivery_address")
                        .setMessage("takeaway", "polygon", "no_delivery")
                        .setDismissCallback(DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST);

                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                dialog.show();

            } else if (restaurant.getPolygonStatus() == PolygonStatus.POLYGON_NO_COORDINATES) {
                // Show error message "address is invalid, please re-enter address"

                TakeawayLog.log("Set polygon status to delivery");

                TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                        .setTitle("takeaway", "polygon", "delivery_address")
                        .setMessage("takeaway", "polygon", "address_invalid")
                        .setDismissCallback(DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST_ADDRESS);

                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                dialog.show();
            }

            return false;

        } else {

            TakeawayLog.log("Process restaurant data");

            return true;
        }


    }

    /**
     * Refreshes the page on every resume. It re-shows a pending error, refreshes the info tabs or
     * tracks the screen, updates the basket once loaded, and rebuilds the list if the order mode
     * changed elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();

        dataset.setCrashlyticsTracking(getPageTag());

        // A null country list takes the activityOutofDate path instead of updating the view.
        if(configRepository.getCountryList().getValue() != null){

            content.updateView();

            if(menuLoadingError) {

                TakeawayLog.log("Show menu loading error dialog.");
                TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);

                AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);

                dialog.setDismissCallback(DIALOG_CALLBACK_FINISH);
                dialog.show();
            }

        }
        else {
            TakeawayLog.log("Activity out of date");
            activityOutofDate();
        }

        // While the info sheet is expanded, the tabs are rebuilt from data. Otherwise the menu
        // screen name is tracked.
        if (restaurantBottomSheetFragment != null && restaurantBottomSheetBehaviour != null && restaurantBottomSheetBehaviour.getState() == STATE_EXPANDED) {
            // Update info tabs with new context
            restaurantBottomSheetFragment.setInfoTabs(data);
        }
        else{
            viewModel.trackScreenName(analyticsScreenNameManager.getMenu());
        }

        // The basket button is only updated after onMenuLoaded has set both the restaurant and the
        // menu.
        if (restaurant != null && menu != null) {
            updateBasket();
        }

        // Example: the menu was loaded in DELIVERY mode, and another screen switched the dataset
        // to PICKUP. The modes differ, so setMenuList refills the products, and the stored mode
        // becomes PICKUP. setMenuList does nothing while no restaurant is loaded.
        final OrderMode currentOrderMode = dataset.getOrderMode();
        if (orderMode != currentOrderMode) {
            setMenuList();

            orderMode = dataset.getOrderMode();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Reset the remembered screen configuration
        oldScreenConfiguration = -1;
    }



    /**
     * Picks the content fragment. On recreation it is the one saved under "fragment_to_restore".
     * On a fresh start it is the grocery category overview when both checks pass, otherwise
     * MenuCardContent. An existing fragment with the matching tag is reused before a new one is
     * created.
     */
    @Override
    public void initContent(Bundle savedInstanceState)  {
        if (savedInstanceState != null) {
            content = (BaseMenuContent) getSupportFragmentManager().getFragment(savedInstanceState, "fragment_to_restore");
        }
        else {
            if (isGroceryStore() && viewModel.shouldShowGroceriesCategoryOverviewChanges()) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("MenuCategoriesOverview");
                if (fragment instanceof MenuCategoriesOverview) {
                    content = (MenuCategoriesOverview) fragment;
                }
                else {
                    content = new MenuCategoriesOverview();
                }
            }
            else {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("MenuCardContent");
                if (fragment instanceof MenuCardContent) {
                    content = (MenuCardContent) fragment;
                }
                else {
                    content = new MenuCardContent();
                }
            }
        }
    }

    @Override
    protected void initViewModel() {
        // factory is an injected field, so injection has to run before ViewModelProvider uses it.
        TakeawayApplication.getOrderFlowComponent().inject(this);
        viewModel = new ViewModelProvider(this, factory).get(MenuViewModel.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reads the flag from getIntent(), which is the activity's current intent.
        if (shouldCloseGroceryItemDetails()) {
            content.closeGroceryItemDetails();
        }
    }
    /**
     * Places content into R.id.content on a fresh start. The tags used here are the ones
     * initContent and navigateToMenuItems search for.
     */
    @SuppressWarnings({"AccessStaticViaInstance"})
    @Override
    protected void addFragments(Bundle savedInstanceState) {

        if(savedInstanceState == null){
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (isGroceryStore() && viewModel.shouldShowGroceriesCategoryOverviewChanges()){
                ft.replace(R.id.content, content, "MenuCategoriesOverview");
            }
            else {
                ft.replace(R.id.content, content, "MenuCardContent");
            }
            ft.commit();

            // Arguments are set after commit but before executePendingTransactions runs the
            // transaction, so the fragment already has them when it is attached.
            Bundle arguments = new Bundle();
            arguments.putString("restaurant_name", getRestaurantName());
            content.setArguments(arguments);

            fm.executePendingTransactions();
        }

    }

    /**
     * Saves the state that layoutLoaded and restoreState read back: loaded flag, pending reorder
     * string, sheet visibility and selected tab.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        TakeawayLog.log("save instance " + menuLoaded + orderListToParse);
        savedInstanceState.putBoolean("menu_loaded", menuLoaded);

        if (orderListToParse != null && orderListToParse.length() > 0) {
            savedInstanceState.putString("orderListToParse", orderListToParse);
        }

        final boolean isRestaurantBottomSheetVisible = restaurantBottomSheetBehaviour != null && restaurantBottomSheetBehaviour.getState() ==STATE_EXPANDED;
        savedInstanceState.putBoolean("is_restaurant_bottom_sheet_visible", isRestaurantBottomSheetVisible);
        if (restaurantBottomSheetFragment != null) {
            savedInstanceState.putInt("bottom_sheet_selected_item", restaurantBottomSheetFragment.getSelectedTabPosition());
        }
        // putFragment needs content to be in the fragment manager. initContent reads it back under
        // the same key.
        getSupportFragmentManager().putFragment(savedInstanceState, "fragment_to_restore", content);
    }

    /**
     * Only continues once the country list is available. Recreation restores the saved state. A
     * fresh start reads the reorder string from the intent and requests the menu.
     */
    @Override
    protected void layoutLoaded(Bundle savedInstanceState) {
        super.layoutLoaded(savedInstanceState);

        // Only continue once the countries are loaded
        if (configRepository.getCountryList().getValue() != null) {

            if (savedInstanceState != null) {
                TakeawayLog.log("restoreState tabs");
                restoreState(savedInstanceState);
            } else {
                orderListToParse = getIntent().getStringExtra("order_list");
                loadMenuCard();
            }
        }

    }

    /**
     * Restores the pending reorder string and the loaded flag, then lets initialize reload or
     * refill the menu.
     */
    private void restoreState(final Bundle savedInstanceState) {

        orderListToParse = savedInstanceState.getString("orderListToParse");
        menuLoaded = savedInstanceState.getBoolean("menu_loaded");

        // The basket is only shown after a reorder when a reorder string was saved.
        initialize(orderListToParse != null);

        restaurantBottomSheetFragment = (RestaurantBottomSheetFragment) getSupportFragmentManager().findFragmentByTag("restaurantBottomSheetFragment");
        // After recreation, restaurant and menu are set only once onMenuLoaded has run. Until
        // then, onMenuLoaded fills the info tabs itself, and the sheet is not reopened.
        if (restaurantBottomSheetFragment != null && restaurant != null && menu != null) {
            restaurantBottomSheetFragment.setInfoTabs(data);

            // Reopen the bottom sheet if it was visible
            if (savedInstanceState.getBoolean("is_restaurant_bottom_sheet_visible")) {
                openRestaurantBottomSheetFragment(savedInstanceState.getInt("bottom_sheet_selected_item"));
            }
        }
    }

    @Override
    public void onBackPressed() {

        TakeawayLog.log("Pressed back");
        // Back first hides an expanded info sheet. Only when the sheet is not expanded does it
        // leave the screen.
        if (restaurantBottomSheetBehaviour != null && restaurantBottomSheetBehaviour.getState() == STATE_EXPANDED) {
            // Close the expanded panel
            restaurantBottomSheetBehaviour.setHideable(true);
            restaurantBottomSheetBehaviour.setState(STATE_HIDDEN);
        }
        else{
            super.onBackPressed();
            ActivityTransitionsKt.transitionExitSlideRightEnterSlideRight(this);
        }

    }

    /**
     * Runs any pending reorder, then either loads the menu or fills the list and category names.
     * It refreshes the view, and finally opens the basket if showBasket is set and the restaurant
     * is open.
     */
    private void initialize(final boolean showBasket) {


        // reorder clears orderListToParse, so setMenuList below sees isReorder as false and the
        // same order is not added twice.
        boolean reorder = isReorder();
        boolean reorderFailed = false;
        if (reorder) {
            reorderFailed = !reorder();
        }

        TakeawayLog.log("Set tab");
        if (showBasket) {
            TakeawayLog.log("Show basket");
        }

        // Without a restaurant and menu, a load is requested. Its result comes back through
        // onMenuLoaded, which calls initialize again via processRestaurant.
        if ((menu == null || restaurant == null )) {
            loadMenuCard();
        } else {
            setMenuList();
            setSortedCategoryNames();
        }

        content.updateView();

        Calendar serverTime = serverTimeRepository.getServerTime(configRepository.getCountry());

        // The basket is skipped while the restaurant is closed for the current order mode at
        // server time.
        if (showBasket && restaurant != null && !restaurant.isClosed(serverTime, dataset.getOrderMode())) {

            showBasket(reorderFailed);
        }
    }

    public Restaurant getRestaurantInstance() {
        return restaurant;
    }

    /**
     * Opens the basket with CLEAR_TOP. The last flag is true when the launch intent had a
     * non-empty order_list, even though orderListToParse may already have been cleared by reorder.
     */
    public void showBasket(boolean reorderFailed) {

        TakeawayLog.log("Show basket from menu");
        startActivity(BasketActivity.starterIntent(
                this,
                getRestaurantId(),
                getCuisineIds(),
                reorderFailed,
                false,
                restaurant.getPartnerType(),
                getIntent().getStringExtra("order_list") != null && getIntent().getStringExtra("order_list").length() > 0)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(this);
    }

    /**
     * True only when a menu has been processed and the reorder string is non-empty. An empty
     * string gives false.
     */
    private boolean isReorder() {
        if (menuLoaded && orderListToParse != null && orderListToParse.length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Sets the restaurant and optional dish ids on the view model, then starts the load. The
     * result arrives through the getMenuPageData observer set up in onCreate.
     */
    private void loadMenuCard() {

        String id = getRestaurantId();

        TakeawayLog.log("Load menu card for " + id);

        viewModel.setRestaurantId(id);
        viewModel.setSelectedDishId(getDishId());
        viewModel.loadMenu();
    }

    private String getCuisineIds() {
        return getIntent().getStringExtra("cuisineIds");
    }

    /**
     * Copies the restaurant's order mode into the dataset with the REGULAR flow, comparing by type
     * value. Any other mode leaves the dataset unchanged.
     */
    private void processRestaurant() {
        TakeawayLog.log("Process restaurant");

        if (restaurant.getOrderMode().getType() == OrderMode.DELIVERY.getType()) {

            dataset.setOrderingMode(OrderMode.DELIVERY, OrderFlow.REGULAR);

        } else if (restaurant.getOrderMode().getType() == OrderMode.PICKUP.getType()) {

            dataset.setOrderingMode(OrderMode.PICKUP, OrderFlow.REGULAR);
        }

        // Must be set before initialize, because isReorder needs it to allow the reorder.
        menuLoaded = true;
        // The showBasket flag is evaluated here, before reorder clears the string, so it records
        // whether a reorder string was present.
        initialize(orderListToParse != null);
    }

    /**
     * Hands the page data and header image to the content fragment and runs a pending reorder.
     * Nothing happens while no restaurant is loaded.
     */
    private void setMenuList(){

        if(restaurant == null){
            return;
        }

        content.setProducts(data);
        content.setHeaderImage(restaurant.getHeaderImageUrl(), true);
        if (isReorder()) {
            reorder();
        }
    }

    /**
     * Only acts while the content is the category overview. It then adds a MenuCardContent on top
     * and makes it the content.
     */
    public void navigateToMenuItems(int categoryIndex) {

        if (content instanceof  MenuCategoriesOverview) {

            // Show menu items of this category
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("MenuCardContent");

            if (fragment instanceof MenuCardContent) {
                content = (MenuCardContent) fragment;
            }
            else {
                content = new MenuCardContent();
            }

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Enter slides in from the left, and the pop exit slides out to the right. The
            // fragments underneath stay still.
            ft.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_static, R.anim.anim_static, R.anim.anim_slide_out_right);
            // add rather than replace keeps the overview below, and the back-stack entry lets back
            // return to it.
            ft.add(R.id.content, content, "MenuCardContent");
            ft.addToBackStack(null);
            ft.commit();

            Bundle arguments = new Bundle();
            arguments.putString("restaurant_name", getRestaurantName());
            arguments.putBoolean("from_categories_overview", true);
            arguments.putInt("category_index", categoryIndex);
            content.setArguments(arguments);

            // The transaction is executed at once so the fragment exists before category names and
            // products are pushed into it.
            fm.executePendingTransactions();

            setSortedCategoryNames();
            content.setProducts(data);
            content.setHeaderImage(restaurant.getHeaderImageUrl(), true);
            if (isReorder()) {
                reorder();
            }
        }
    }

    @Override
    public String getPageTag(){
        return "Menu";
    }

    /**
     * Builds one label per Category or PopularCategory, in the menu's order for the current mode,
     * and passes the list to content. Other CategoryType kinds get no label.
     */
    public void setSortedCategoryNames() {
        TakeawayLog.log("setSortedCategoryNames");

        final ArrayList<String> categoryNames = new ArrayList<>();

        final List<CategoryType> categoryTypes = menu.getCategoriesList(Dataset.instance().getOrderMode());
        for (int i = 0; i < categoryTypes.size(); i++) {
            final CategoryType category = categoryTypes.get(i);

            if (category instanceof Category) {
                categoryNames.add(((Category) category).getName());

            } else if (category instanceof PopularCategory) {

                // The popular category's label text depends on whether the partner is a grocery
                // store.
                if (isGroceryStore()) {
                    categoryNames.add(TextProviderImpl.INSTANCE.get("groceries", "partner_page", "Popular_items_category"));
                } else {
                    categoryNames.add(TextProviderImpl.INSTANCE.get("menu", "menu", "popular_dishes"));
                }
            }
        }
        content.setSortedCategoryNames(categoryNames);
    }

    /**
     * Orders products in an order, which was passed over with the intent
     * @return boolean whether the reorder was successful
     */
    private boolean reorder() {
        // Each item is a product size id followed by optional addition ids. Example: "12,40;7;"
        // gives the items "12,40" and "7", because split drops the trailing empty string. Size 12
        // is then added with addition 40, and size 7 with no additions. A failing item sets error
        // but does not stop the others, so the method can add some products and still return
        // false.
        TakeawayLog.log("Reorder");

        Calendar serverTime = serverTimeRepository.getServerTime(configRepository.getCountryLiveData().getValue());

        boolean error = false;
        // When the menu is missing or the restaurant is closed, a toast is shown and nothing is
        // added. error stays false on this path.
        if (menu != null && !restaurant.isClosed(serverTime, dataset.getOrderMode())) {

            // Example Format: ID,ID,ID;ID,ID,ID;
            String[] orderitems = orderListToParse.split(";");
            final OrderMode orderMode = dataset.getOrderMode();

            if (orderitems.length > 0) {

                final List<CartProduct> addedProducts = new ArrayList<>();

                for (String orderitem : orderitems) {
                    String[] parameters = orderitem.split(",");

                    // Empty items, and items starting with an empty id, are skipped without
                    // counting as errors.
                    if (parameters.length > 0 && parameters[0].length() > 0) {

                        boolean sizeIsValid = false;

                        // Categories are searched in menu order. The first size with a matching id
                        // ends the search, so a size listed in several categories is added once.
                        for (CategoryType categoryType : menu.getCategoriesList(orderMode)) {

                            Category category = null;
                            PopularCategory popularCategory = null;

                            if (categoryType instanceof Category) {
                                category = (Category) categoryType;
                            } else if (categoryType instanceof PopularCategory) {
                                popularCategory = (PopularCategory) categoryType;
                            }

                            // This check comes before the category's products are searched. On the
                            // first category visited, a plastic-bag id therefore counts as valid
                            // without adding anything to the basket.
                            if (menu.getPlasticBag() != null && menu.getPlasticBag().getId().equals(parameters[0])) {
                                sizeIsValid = true;
                                break;
                            } else if (category != null && !category.isAvailable()) {
                                continue;
                            }

                            final List<String> productIds = (category != null ? category.getProductIds() : popularCategory.getProductIds());
                            final List<ProductGroup> productGroups = menu.getProductGroups(productIds, orderMode);
                            for (ProductGroup productGroup : productGroups) {

                                final List<ProductSize> productSizes = productGroup.getProductSizesByOrderMode(dataset.getOrderMode());
                                for (ProductSize productSize : productSizes) {
                                    if (productSize.getId().equals(parameters[0])) {

                                        // Init the product to add
                                        CartProduct cartProduct = new CartProduct(productGroup, productSize);

                                        // Example: "12,,40" gives three parameters, and the empty
                                        // middle id is skipped below. "12," gives only one
                                        // parameter, since split drops the trailing empty string.
                                        if (parameters.length > 1) {
                                            // Product has choices

                                            List<Addition> selectedChoices = new ArrayList<>();

                                            // Addition ids were given, but this size has no
                                            // addition groups, so the item fails and nothing is
                                            // added.
                                            if (productSize.getAdditionGroupIds().isEmpty()) {
                                                error = true;
                                            } else {

                                                boolean allChoicesFound = true;

                                                // Loop through all addition ids of the reorder
                                                for (int j = 1; j < parameters.length; j++) {
                                                    // Skip empty addition ids
                                                    if (parameters[j].length() > 0) {

                                                        // Loop through all addition groups the product belongs to
                                                        boolean validAdditionFound = false;
                                                        // Each addition id must belong to one of this size's
                                                        // addition groups. The first match in group order is
                                                        // taken. One unknown id fails the whole item.
                                                        for (AdditionGroup additionGroup : menu.getAdditionGroups(productSize.getId())) {

                                                            // Loop through all additions inside this group and check if it matches the addition id from the reorder
                                                            for (Addition addition : menu.getAdditions(additionGroup.getId())) {

                                                                // Found matching addition id ? Then add it to the selected choices
                                                                if (addition.getId().equals(parameters[j])) {
                                                                    selectedChoices.add(addition);

                                                                    validAdditionFound = true;
                                                                    break;
                                                                }
                                                            }
                                                            if (validAdditionFound)
                                                                break;
                                                        }

                                                        // Not found? Then the addition id has no corresponding addition group inside this product so the reorder has to be denied
                                                        if (!validAdditionFound) {
                                                            allChoicesFound = false;
                                                            break;
                                                        }
                                                    }
                                                }

                                                // Check if all selected choices were found
                                                if (allChoicesFound) {
                                                    cartProduct.setAdditions(selectedChoices);

                                                    // Add product to basket
                                                    Product basketProduct = copyProduct(BasketProductsConverter.convertCartProduct(cartProduct));

                                                    // Apply a stored remark for this product, if any
                                                    final List<Pair<String, String>> productRemarks = dataset.getProductRemarkMap().get(restaurant.getId());
                                                    // If several stored remarks match the
                                                    // product-and-choices ids, the last one wins,
                                                    // because the loop does not stop at the first match.
                                                    if (productRemarks != null) {
                                                        for (Pair<String, String> pair : productRemarks) {
                                                            if (pair.first != null && pair.first.equals(basketProduct.getProductAndChoicesIds())) {
                                                                basketProduct.setRemark(pair.second);
                                                            }
                                                        }
                                                    }

                                                    // The product goes into the basket of this
                                                    // restaurant. addedProducts collects it for
                                                    // add-to-basket tracking.
                                                    basketRepository.getBasket(restaurant.getId()).addProduct(basketProduct);
                                                    addedProducts.add(cartProduct);

                                                } else {
                                                    error = true;
                                                }
                                            }

                                        } else {

                                            // Add product to basket
                                            Product basketProduct = copyProduct(BasketProductsConverter.convertCartProduct(cartProduct));

                                            // A size without choices must be in stock, otherwise
                                            // the item fails.
                                            if (productSize.getInStock()) {

                                                //If the product has a spinner then it can not be reordered
                                                boolean hasSpinner = false;
                                                // Without given choices, a size that has any
                                                // spinner-type addition group cannot be reordered.
                                                if (!productSize.getAdditionGroupIds().isEmpty()) {
                                                    List<AdditionGroup> groups = menu.getAdditionGroups(productSize.getId());
                                                    for (AdditionGroup group : groups) {
                                                        if (group.getType().equals(AdditionGroup.LayoutType.SPINNER)) {
                                                            hasSpinner = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (!hasSpinner) {

                                                    // Apply a stored remark for this product, if any
                                                    final List<Pair<String, String>> productRemarks = dataset.getProductRemarkMap().get(restaurant.getId());
                                                    if (productRemarks != null) {
                                                        for (Pair<String, String> pair : productRemarks) {
                                                            if (pair.first != null && pair.first.equals(basketProduct.getProductAndChoicesIds())) {
                                                                basketProduct.setRemark(pair.second);
                                                            }
                                                        }
                                                    }

                                                    basketRepository.getBasket(restaurant.getId()).addProduct(basketProduct);
                                                    addedProducts.add(cartProduct);
                                                } else {
                                                    error = true;
                                                }
                                            } else {
                                                error = true;
                                            }
                                        }
                                        // Marked valid even when the item failed above, so a
                                        // failed item is not also counted as an unknown size.
                                        sizeIsValid = true;
                                        break;
                                    }
                                }
                            }
                            if (sizeIsValid) {
                                break;
                            }
                        }

                        // Sets error when the id matched nothing in any category and was not the
                        // plastic bag.
                        if (!sizeIsValid) {
                            error = true;
                        }
                    }
                }
                // Only the products that were actually added are tracked. The basket button is
                // then refreshed.
                viewModel.trackAddToBasket(addedProducts, AnalyticsTriggerType.MENU);
                updateBasket();
            }
        } else {
            Toast.makeText(this, TextProviderImpl.INSTANCE.get("menu", "menu", "restaurant_closed").replace(RESTAURANT_TAG, restaurant.getName()), Toast.LENGTH_SHORT).show();
        }

        // Clearing the string makes later isReorder checks false, so the order is applied at most
        // once.
        orderListToParse = null;

        setOrderMode(dataset.getOrderMode());

        return !error;
    }

    /**
     * Builds a new Product from the listed fields only, with the search score reset to 0.0. Any
     * other field keeps Product's default value, and reorder sets the remark afterwards.
     */
    public Product copyProduct(Product p) {

        TakeawayLog.log("Create a copy of product: " + p.getProductAndChoicesIds());

        Product copy = new Product();
        copy.setAvailable(p.getAvailable());
        copy.setSearchScore(0.0);
        copy.setSelectedChoices(p.getSelectedChoices());
        copy.setName(p.getName());
        copy.setCategoryName(p.getCategoryName());
        copy.setPhotourl(p.getPhotourl());
        copy.setAvailabilityTimes(p.getAvailabilityTimes());
        copy.setSizesList(p.getSizesList());
        copy.setSelectedSize(p.getSelectedSize());
        return copy;
    }

    /**
     * commitNow adds the fragment synchronously under the "restaurantBottomSheetFragment" tag.
     * restoreState finds it by that tag after recreation.
     */
    private void setupRestaurantBottomSheetFragment() {

        restaurantBottomSheetFragment = new RestaurantBottomSheetFragment();

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.menuCardRestaurantBottomSheetHolder, restaurantBottomSheetFragment, "restaurantBottomSheetFragment")
                .commitNow();

        // The restaurant id and name are passed to the fragment as arguments.
        Bundle args = new Bundle();
        args.putString("restaurant_id", getRestaurantId());
        args.putString("restaurant_name", getRestaurantName());
        restaurantBottomSheetFragment.setArguments(args);
    }

    private void setupRestaurantBottomSheet(){

        menuCardRestaurantBottomSheetHolder = findViewById(R.id.menuCardRestaurantBottomSheetHolder);
        View scrim = findViewById(R.id.menuCardRestaurantBottomSheetScrim);

        // The cast requires the holder view's behaviour to be a TakeawayBottomSheetBehaviour.
        restaurantBottomSheetBehaviour = (TakeawayBottomSheetBehaviour<View>)BottomSheetBehavior.from(menuCardRestaurantBottomSheetHolder);
        // The sheet starts hidden, has no peek height and skips the collapsed state. It therefore
        // moves between hidden and expanded.
        restaurantBottomSheetBehaviour.setHideable(true);
        restaurantBottomSheetBehaviour.setState(STATE_HIDDEN);
        restaurantBottomSheetBehaviour.setSkipCollapsed(true);
        restaurantBottomSheetBehaviour.setPeekHeight(0);
        // The scrim is shown whenever the sheet is not hidden. Each state change is also passed to
        // the fragment.
        restaurantBottomSheetBehaviour.setOnStateChanged((bottomSheet, newState) -> {
            scrim.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
            restaurantBottomSheetFragment.setBottomSheetState(newState);
            return null;
        });
        // The scrim's alpha follows the slide offset, so it fades as the sheet moves.
        restaurantBottomSheetBehaviour.setOnSlide((bottomSheet, slideOffset) -> {
            scrim.setAlpha(slideOffset);
            return null;
        });
        // Tapping the scrim hides the sheet. hideable is set before each hide because
        // BottomSheetBehavior does not enter STATE_HIDDEN otherwise.
        scrim.setOnClickListener(v -> {
            restaurantBottomSheetBehaviour.setHideable(true);
            restaurantBottomSheetBehaviour.setState(STATE_HIDDEN);
        });
    }

    public SelectedLocation getSelectedLocation() {
        return selectedLocationRepository.getSelectedLocation();
    }

    /**
     * Requires both the behaviour and the fragment to exist. The sheet is expanded first, then the
     * requested tab is selected.
     */
    public void openRestaurantBottomSheetFragment(final int startTabIndex) {
        restaurantBottomSheetBehaviour.setState((STATE_EXPANDED));
        restaurantBottomSheetFragment.setSelectedTabPosition(startTabIndex);
    }

    /**
     * Passes the anchor view and provider on to the content fragment.
     */
    public void showFoodInformationBottomSheet(View anchorView, AdditivesAllergensProvider provider) {
        content.showFoodInformationBottomSheet(anchorView, provider);
    }
}
