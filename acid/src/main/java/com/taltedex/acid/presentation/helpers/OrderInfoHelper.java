/*
 * Fills the checkout order card. It shows the restaurant name, logo and general info, the order
 * items, order number, delivery time, payment method and order summary. initForCheckout must run
 * first, because it binds the views, stores the Context and hides the restaurant-info and
 * order-number containers. After that, addRestaurantData and addOrderData put data into those
 * views. The expand button's listener shows or hides the restaurant info panel.
 */
package com.taltedex.acid.presentation.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.R;
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;
import com.taltedex.acid.presentation.screens.checkout.payment.PaymentMethodResource;
import com.taltedex.acid.presentation.screens.checkout.payment.PaymentMethodResourceKt;
import com.taltedex.acid.presentation.views.components.RestaurantInfoHelper;
import com.taltedex.acid.presentation.views.viewgroups.OrderItemViewGroup;
import com.taltedex.acid.presentation.views.viewgroups.OrderSummaryLayout;
import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.order.OrderItem;
import com.taltedex.redpill.model.restaurant.Restaurant;

import java.util.List;

import javax.inject.Inject;

public class OrderInfoHelper {

    private final ImageLoader mImageLoader;
    private final RestaurantInfoHelper mRestaurantInfoHelper;

    @InjectView(de.pizza.R.id.restaurant_name) TextView mRestaurantName;
    @InjectView(de.pizza.R.id.restaurant_logo) ImageView mRestaurantLogo;
    @InjectView(de.pizza.R.id.order_card_info_order_items) LinearLayout mOrderItems;

    @InjectView(R.id.button_more) TextView mButtonExpandRestaurantInfo;
    @InjectView(de.pizza.R.id.restaurant_general_info_container) ViewGroup mRestaurantInfoContainer;
    @InjectView(de.pizza.R.id.order_summary) OrderSummaryLayout mOrderSummary;

    @InjectView(R.id.delivery_time) TextView mDeliveryTime;
    @InjectView(R.id.icon_payment) ImageView mPaymentIcon;
    @InjectView(R.id.payment_type) TextView mPaymentType;

    @InjectView(R.id.checkout_overview_order_number) View mOrderNumberContainer;
    @InjectView(R.id.order_number) TextView mOrderNumber;

    /**
     * Set only by initForCheckout. It is used for inflating item rows, formatting the delivery
     * time and resolving payment resources.
     */
    private Context mContext;

    @Inject
    public OrderInfoHelper(final ImageLoader imageLoader, final RestaurantInfoHelper restaurantInfoHelper) {
        this.mImageLoader = imageLoader;
        this.mRestaurantInfoHelper = restaurantInfoHelper;
    }

    /**
     * Both containers start hidden. The listener's state starts closed, which matches the hidden
     * info container, and each call creates a fresh listener.
     */
    public void initForCheckout(final View view) {
        ButterKnife.inject(this, view);
        mContext = view.getContext();

        mRestaurantInfoContainer   .setVisibility(View.GONE);
        mOrderNumberContainer      .setVisibility(View.GONE);

        mButtonExpandRestaurantInfo.setOnClickListener(new OrderInfoButtonClickedListener());
    }

    /**
     * Returns without changing anything if the restaurant, its name or its categories is null, or
     * if the views are not bound. The general info is written into the container even while it is
     * hidden.
     */
    public void addRestaurantData(final Restaurant restaurant) {
        if ((   restaurant == null
             || restaurant.getName()       == null
             || restaurant.getCategories() == null
             || mRestaurantName            == null
             || mRestaurantLogo            == null))     {
            return;
        }

        mRestaurantName.setText(restaurant.getName());
        mImageLoader.loadImage(restaurant.getLogoUri(), mRestaurantLogo, R.drawable.restaurant_logo_placeholder);
        mRestaurantInfoHelper.displayGeneralInfo(restaurant, mRestaurantInfoContainer);
    }

    /**
     * restaurant and coupon are not checked here. They are handed on to the order summary.
     */
    public void addOrderData(final Order order,
                             final Restaurant restaurant,
                             final Coupon coupon) {
        if ((order == null || mOrderItems == null || mOrderSummary == null)) {
            return;
        }

        updateOrderItems(order);
        updateOrderNumber(order);
        updateDeliveryTime(order);
        updatePaymentMethod(order);

        mOrderSummary.bindData(order, restaurant, coupon);
    }

    /**
     * Removing the old rows first lets repeated calls replace the list instead of appending to it.
     * Each item gets its own inflated row, so three items give three rows in order. Inflating with
     * the parent but attachToRoot false gives the row its layout params before addView attaches
     * it. The cast requires the layout's root to be an OrderItemViewGroup.
     */
    private void updateOrderItems(final Order order) {
        mOrderItems.removeAllViews();

        final List<OrderItem> orderItems = order.getItems();

        final LayoutInflater inflater = LayoutInflater.from(mContext);
        final int itemsSize = orderItems.size();

        for(int i = 0; i < itemsSize; i++) {
            final OrderItemViewGroup OrderItemViewGroup = (OrderItemViewGroup) inflater.inflate(R.layout.cop_order_item, mOrderItems, false);
            OrderItemViewGroup.bindData(orderItems.get(i));

            mOrderItems.addView(OrderItemViewGroup);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "". A missing or empty number therefore hides
     * the whole container.
     */
    private void updateOrderNumber(final Order order) {
        mOrderNumber.setText(order.getNumber());
        mOrderNumberContainer.setVisibility(TextUtils.isEmpty(order.getNumber()) ? View.GONE : View.VISIBLE);
    }

    private void updateDeliveryTime(final Order order) {
        mDeliveryTime.setText(DeliveryTimeHelper.formatForCheckout(mContext, order));
    }

    /**
     * When there is no payment method or no context, the icon and text keep whatever they showed
     * before.
     */
    private void updatePaymentMethod(final Order order) {
        if(order.getPaymentMethod() == null || mContext == null) {
            return;
        }

        final PaymentMethodResource paymentMethodResource = PaymentMethodResourceKt.toResources(order.getPaymentMethod(), mContext);
        mPaymentIcon.setImageResource(paymentMethodResource.getIconId());
        mPaymentType.setText(paymentMethodResource.getText());
    }

    /**
     * The open flag belongs to this listener instance. The first click shows the panel and sets
     * the close text. The second click hides it and restores the "more" text, and so on in turn.
     */
    private class OrderInfoButtonClickedListener implements View.OnClickListener {
        boolean isRestaurantPanelOpened = false;

        @Override
        public void onClick(final View v) {
            if (mButtonExpandRestaurantInfo == null) {
                return;
            }

            if (!isRestaurantPanelOpened) {
                mButtonExpandRestaurantInfo.setText(R.string.close_restaurant_info);
                mRestaurantInfoContainer.setVisibility(View.VISIBLE);
            } else {
                mButtonExpandRestaurantInfo.setText(R.string.more);
                mRestaurantInfoContainer.setVisibility(View.GONE);
            }

            isRestaurantPanelOpened = !isRestaurantPanelOpened;
        }
    }

}
