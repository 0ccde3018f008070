/*
 * Custom RelativeLayout that shows an order's price summary: delivery fee, discount, voucher,
 * minimum-order status, subtotal and total. It inflates its layout and reads a collapsible flag.
 * In onFinishInflate it binds views, injects its presenter, price formatter and resources delegate
 * from a scoped graph, and collapses the details when the flag is set. bindData forwards the
 * order, restaurant and optional coupon to the presenter. The show and hide methods are the
 * OrderSummaryView callbacks, with amounts formatted by the currency formatter. The expand button
 * toggles the details and its arrow icon.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.modules.viewgroups.OrderSummaryModule;
import com.taltedex.acid.presentation.presenters.OrderSummaryPresenter;
import com.taltedex.acid.presentation.views.OrderSummaryView;
import com.taltedex.acid.presentation.views.components.OrderSummaryRowView;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;
import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.restaurant.Restaurant;

import javax.inject.Inject;

public class OrderSummaryLayout extends RelativeLayout implements OrderSummaryView {

    /**
     * Read from the collapsible attribute and false when that is absent. onFinishInflate uses it
     * once to hide the details and show the expand button.
     */
    private boolean mIsCollapsible;

    @InjectView(R.id.details_container)
    View mDetailsContainer;
    @InjectView(R.id.row_delivery_fee)
    OrderSummaryRowView mDeliveryFee;
    @InjectView(R.id.row_discount)
    OrderSummaryRowView mDiscount;
    @InjectView(R.id.row_voucher)
    OrderSummaryRowView mVoucher;
    @InjectView(R.id.row_minimum_order)
    OrderSummaryRowView mMinimumOrder;
    @InjectView(R.id.row_minimum_order_reached)
    TextView mMinimumOrderReached;
    @InjectView(R.id.subtotal_value)
    TextView mSubtotal;
    @InjectView(R.id.total_value)
    TextView mTotal;
    @InjectView(R.id.btn_expand_details)
    ImageView mButtonExpand;

    @Inject
    ResourcesDelegate mResources;
    @Inject
    PriceFormatter priceFormatter;
    @Inject
    OrderSummaryPresenter mPresenter;

    /**
     * The framework does not call onFinishInflate for a view built in code, so it is called here.
     * attrs is null, so collapsible stays false.
     */
    public OrderSummaryLayout(Context context) {
        super(context);
        initialize(context, null);
        onFinishInflate();
    }

    private void initialize(Context context, AttributeSet attrs) {
        inflate(context, R.layout.order_summary, this);

        // defStyleAttr is 0 here, so the defStyle given to the three-argument constructor does not
        // feed these attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderSummaryLayout, 0, 0);
        mIsCollapsible = typedArray.getBoolean(R.styleable.OrderSummaryLayout_collapsible, false);
        typedArray.recycle();
    }

    public OrderSummaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public OrderSummaryLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound even in edit mode, so the collapsed state below also appears in the
        // layout preview; only injection is skipped there.
        ButterKnife.inject(this);
        if (!isInEditMode()) {
            AcidApplication.getScopedGraph(new OrderSummaryModule(this)).inject(this);
        }
        // This only collapses; a non-collapsible summary keeps whatever visibility the layout
        // gives the button and container.
        if (mIsCollapsible) {
            mButtonExpand.setVisibility(VISIBLE);
            mDetailsContainer.setVisibility(GONE);
        }
    }

    public void bindData(@NonNull Order order, @NonNull Restaurant restaurant, @Nullable Coupon coupon) {
        mPresenter.bindData(order, restaurant, coupon);
    }

    @Override
    public void showDeliveryFee(double fee) {
        mDeliveryFee.setVisibility(VISIBLE);
        // The formatted fee fills the order_summary_charges string.
        mDeliveryFee.setValue(mResources.getString(R.string.order_summary_charges, format(fee)));
    }

    private String format(double amount) {
        return priceFormatter.formatWithCurrencySymbol(amount);
    }

    @Override
    public void showDiscount(double discountPercent, double discountAmount) {
        mDiscount.setVisibility(VISIBLE);
        // The int cast truncates the percentage, so 12.9 shows as 12.
        mDiscount.setLabel(mResources.getString(R.string.order_summary_discount_label, ((int) discountPercent)));
        mDiscount.setValue(mResources.getString(R.string.order_summary_discounts, format(discountAmount)));
        // The tint is applied on each show, and hideDiscount does not remove it.
        mDiscount.applyTint(R.color.badge_deal);
    }

    @Override
    public void hideDiscount() {
        mDiscount.setVisibility(GONE);
    }

    @Override
    public void showVoucher(double amount) {
        mVoucher.setVisibility(VISIBLE);
        mVoucher.setLabel(R.string.order_summary_voucher);
        mVoucher.setValue(mResources.getString(R.string.order_summary_discounts, format(amount)));
    }

    @Override
    public void showPercentalVoucher(double amount, String formattedPercentAmount) {
        mVoucher.setVisibility(VISIBLE);
        mVoucher.setLabel(mResources.getString(R.string.order_summary_voucher_percent, formattedPercentAmount));
        mVoucher.setValue(mResources.getString(R.string.order_summary_discounts, format(amount)));
    }

    @Override
    public void hideVoucher() {
        mVoucher.setVisibility(GONE);
    }

    @Override
    public void showMinimumOrderNotReached(double difference, double charges) {
        // The reached and not-reached rows exclude each other: each method hides the other row
        // before showing its own.
        mMinimumOrderReached.setVisibility(GONE);
        mMinimumOrder.setVisibility(VISIBLE);
        mMinimumOrder.setLabel(mResources.getString(R.string.order_summary_mov_difference, format(difference)));
        mMinimumOrder.setValue(mResources.getString(R.string.order_summary_charges, format(charges)));
    }

    @Override
    public void showMinimumOrderReached() {
        mMinimumOrder.setVisibility(GONE);
        mMinimumOrderReached.setVisibility(VISIBLE);
        // The reached text is formatted with an amount of 0.
        mMinimumOrderReached.setText(mResources.getString(R.string.order_summary_mov_reached, format(0)));
    }

    @Override
    public void showSubtotal(double subtotal) {
        mSubtotal.setText(format(subtotal));
    }

    @Override
    public void showTotal(double total) {
        mTotal.setText(format(total));
    }

    @OnClick(R.id.btn_expand_details)
    public void onExpandDetailsClicked(ImageView v) {
        // The container's current visibility is the only toggle state. VISIBLE collapses it and
        // sets the down arrow; GONE or INVISIBLE expands it and sets the up arrow.
        if (mDetailsContainer.getVisibility() == VISIBLE) {
            mButtonExpand.setImageResource(R.drawable.ic_arrow_down);
            mDetailsContainer.setVisibility(GONE);
        } else {
            mButtonExpand.setImageResource(R.drawable.ic_arrow_up);
            mDetailsContainer.setVisibility(VISIBLE);
        }
    }
}
