/*
 * Hosts a basket fragment beside the activity's content fragment. addFragments creates the basket
 * and commits both fragments at once, onSaveInstanceState records whether the basket was visible
 * along with its remarks, and layoutLoaded reads that record back to reopen it. getTotalPrice
 * combines restaurant, menu and cart with the basket's voucher and payment choices. No method here
 * assigns restaurant or menu, so the total uses whatever those fields hold when it is called.
 */
package com.telvinor.android.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.telvinor.android.CartTools;
import com.telvinor.android.R;
import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.time.ServerTime;

import java.math.BigDecimal;

import javax.inject.Inject;

@Deprecated
public abstract class BasketTakeawayActivity<ContentType extends TakeawayContent> extends TakeawayActivity<ContentType> {
    @Inject protected RestaurantListRepository restaurantListRepository;
    @Inject protected ServerTime serverTime;

    protected Restaurant restaurant;
    protected Menu menu;
    protected TakeawayBasket basket;

    @Override
    protected void layoutLoaded(Bundle savedInstanceState) {
        super.layoutLoaded(savedInstanceState);

        // The basket is reopened only if the country list has loaded, there is saved state, and
        // the flag written under the same key in onSaveInstanceState is true; on a fresh start the
        // bundle is null and nothing is restored.
        if (configRepository.getCountryList().getValue() != null && savedInstanceState != null && savedInstanceState.getBoolean("viewable_basket")) {
            basket.instanceRestoreRemarks(savedInstanceState);
            showBasket();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Needs the basket fragment to already have a view; only View.VISIBLE saves true, so
        // INVISIBLE and GONE both restore as closed.
        savedInstanceState.putBoolean("viewable_basket", basket.getView().getVisibility() == View.VISIBLE);
        basket.instanceSaveRemarks(savedInstanceState);
    }

    @Override
    protected void addFragments() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // A new basket is built on every call, and replace swaps out any fragment already in the
        // basket container.
        basket = new TakeawayBasket();

        fragmentTransaction.replace(R.id.basket, basket);
        fragmentTransaction.replace(R.id.content, content);

        fragmentTransaction.commit();
        // Runs the commit now rather than later, so both fragments are attached before this
        // returns and calls such as basket.getView() can reach them.
        supportFragmentManager.executePendingTransactions();
    }

    @Override
    public void resetTexts() {
        super.resetTexts();
    }

    public BigDecimal getTotalPrice() {
        String restaurantId = getIntent().getStringExtra("restaurant_id");
        // The cart is looked up by the restaurant_id intent extra; when no payment method is
        // chosen, -1 is passed in place of the pair's first value.
        return CartTools.calculateOrderTotal(restaurant, menu, dataset.getCart(restaurantId), dataset.getOrderMode(), basket.isIncludeVoucherPrice(),
                basket.getPaymentMethod() != null ? basket.getPaymentMethod().first : -1, serverTime);
    }

    //------------------------------------------------------------------------------------------------
    // Show the user the basket
    //------------------------------------------------------------------------------------------------
    @SuppressLint("NewApi")
    public void showBasket() {
        TakeawayLog.log("Show basket");

        // Show and animate in
        bringToFront(findViewById(R.id.basket));
        basket.setVisibility(View.VISIBLE);
        // Both animations take 350 ms with the same interpolator: the blueBasket view slides back
        // to translationY 0 while the whole view fades to alpha 1. setListener(null) clears any
        // listener left on the view's reused animator by an earlier animation, so it cannot fire
        // when this fade ends.
        basket.getView().findViewById(R.id.blueBasket).animate().translationY(0).setInterpolator(new FastOutSlowInInterpolator()).setDuration(350).start();
        basket.getView().animate().alpha(1).setInterpolator(new FastOutSlowInInterpolator()).setListener(null).setDuration(350).start();

        // If accessibility is enabled the basket is announced once it's opened
        if (isAccessibilityEnabled()) {
            basket.getView().announceForAccessibility(TextProvider.get(this, R.string.accessibility_page,
                    R.string.accessibility_basket_section,
                    R.string.accessibility_basket_basket_opened));
        }
    }

    //------------------------------------------------------------------------------------------------
    // Refresh the basket contents
    //------------------------------------------------------------------------------------------------
    @SuppressLint("NewApi")
    public void updateBasket(boolean animate, boolean showError) {
        TakeawayLog.log("Update basket and animate");
        // Both flags are ignored; the refresh is done entirely by fillBasket.
        basket.fillBasket();
    }

    //------------------------------------------------------------------------------------------------
    // Create a copy of the product with a reset search score
    //------------------------------------------------------------------------------------------------
    public Product copyProduct(Product product) {
        TakeawayLog.log("Create a copy of product: " + product.getProductAndChoicesIds());

        // Only the fields set below are carried over, with search score forced to 0; every other
        // Product field keeps the value a new Product starts with.
        Product shopCartProduct = new Product();
        shopCartProduct.setAvailable(product.getAvailable());
        shopCartProduct.setSearchScore(0);

        // Keep the information about the selected choices and size
        shopCartProduct.setSelectedChoices(product.getSelectedChoices());
        shopCartProduct.setName(product.getName());
        shopCartProduct.setCategoryName(product.getCategoryName());
        shopCartProduct.setPhotourl(product.getPhotourl());
        shopCartProduct.setAvailabilityTimes(product.getAvailabilityTimes());
        shopCartProduct.setSizesList(product.getSizesList());
        shopCartProduct.setSelectedSize(product.getSelectedSize());

        return shopCartProduct;
    }
}
