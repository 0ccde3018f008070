/*
 * Custom RelativeLayout that shows one order item. It inflates its layout, then in onFinishInflate
 * gets its presenter and price formatter from a scoped Dagger graph and binds its child views with
 * Butter Knife. bindData hands the item to the presenter, and the OrderItemView methods below set
 * the name, description, quantity, price, extras, comments and excluded-from-MOV note. Extras are
 * wrapped into horizontal rows sized to the container's measured width, so filling them is posted
 * until that width is known. XML attributes can fix the description and divider visibility.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.modules.viewgroups.OrderItemModule;
import com.taltedex.acid.presentation.presenters.OrderItemPresenter;
import com.taltedex.acid.presentation.views.OrderItemView;
import com.taltedex.acid.utils.PlatformUtils;
import com.taltedex.redpill.model.order.Extra;
import com.taltedex.redpill.model.order.OrderItem;

import java.util.List;

import javax.inject.Inject;

public class OrderItemViewGroup extends RelativeLayout implements OrderItemView {

    /**
     * Marker tag set on the description view when its configured visibility is GONE. Object.equals
     * compares identity, so only this instance matches in displayItemDescription.
     */
    private static final Object TAG_ALWAYS_HIDDEN = new Object();

    /**
     * These defaults stay in place for the one-argument constructor; the attribute constructors
     * overwrite them before onFinishInflate applies them.
     */
    private int mDescriptionVisibility = View.VISIBLE;
    private int mDividerVisibility = View.VISIBLE;

    @InjectView(de.pizza.R.id.item_name)
    TextView mItemName;
    @InjectView(de.pizza.R.id.item_description)
    TextView mItemDescription;
    @InjectView(R.id.item_quantity)
    TextView mItemQuantity;
    @InjectView(de.pizza.R.id.item_price)
    TextView mItemTotalPrice;
    @InjectView(R.id.item_extras_container)
    LinearLayout mItemExtrasContainer;
    @InjectView(R.id.item_comments)
    TextView mItemComments;
    @InjectView(R.id.item_excluded_from_mov)
    TextView mItemExcludedFromMov;
    @InjectView(R.id.bottom_divider)
    View mBottomDivider;
    @Inject
    OrderItemPresenter mPresenter;
    @Inject
    PriceFormatter priceFormatter;

    /**
     * Runnable posted while the extras container has no width yet. It is kept so a later
     * displayItemExtras call can cancel it before posting its own.
     */
    private Runnable mPendingExtras;

    /**
     * The framework does not call onFinishInflate for a view built in code, so it is called here
     * to inject and bind views.
     */
    public OrderItemViewGroup(Context context) {
        super(context);
        inflateLayout(context);
        onFinishInflate();
    }

    /**
     * Used for XML inflation; onFinishInflate runs later and applies the visibilities that
     * setAttributes reads here.
     */
    public OrderItemViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
        setAttributes(context, attrs, 0);
    }

    public OrderItemViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
        setAttributes(context, attrs, defStyleAttr);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.order_item_layout, this);
    }

    /**
     * When an attribute is absent, getInt returns 0, which extractVisibility maps to VISIBLE.
     */
    private void setAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.OrderItemViewGroup, defStyleAttr, 0);

        mDescriptionVisibility = extractVisibility(attributes.getInt(R.styleable.OrderItemViewGroup_itemDescriptionVisibility, 0));
        mDividerVisibility = extractVisibility(attributes.getInt(R.styleable.OrderItemViewGroup_itemDividerVisibility, 0));

        // The TypedArray is returned to the framework and must not be read after this.
        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor preview, where the injected fields and bound views
        // therefore stay null.
        if (!isInEditMode()) {
            AcidApplication.getScopedGraph(new OrderItemModule(this)).inject(this);
            // Views must be bound before the two setters below touch mItemDescription and
            // mBottomDivider.
            ButterKnife.inject(this);
            setDescriptionVisibility(mDescriptionVisibility);
            setDividerVisibility(mDividerVisibility);
        }
    }

    /**
     * GONE set here is sticky: the tag stops displayItemDescription from showing the view again.
     * INVISIBLE or VISIBLE clear the tag.
     */
    private void setDescriptionVisibility(int visibility) {
        if (visibility == GONE) {
            mItemDescription.setTag(TAG_ALWAYS_HIDDEN);
        } else {
            mItemDescription.setTag(null);
        }
        mItemDescription.setVisibility(visibility);
    }

    private void setDividerVisibility(int dividerVisibility) {
        mBottomDivider.setVisibility(dividerVisibility);
    }

    @Override
    public void bindData(@NonNull OrderItem orderItem) {
        mPresenter.attachModel(orderItem);
    }

    @Override
    public void displayItemName(@NonNull CharSequence itemName) {
        mItemName.setText(itemName);
    }

    @Override
    public void displayItemDescription(@NonNull CharSequence itemDescription) {
        // The text is set either way, but the view is made visible only without the sticky tag. A
        // description hidden by hideItemDescription therefore reappears unless GONE was
        // configured.
        if (!TAG_ALWAYS_HIDDEN.equals(mItemDescription.getTag())) {
            mItemDescription.setVisibility(VISIBLE);
        }
        mItemDescription.setText(itemDescription);
    }

    @Override
    public void hideItemDescription() {
        mItemDescription.setVisibility(GONE);
    }

    @Override
    public void displayItemQuantity(int quantity) {
        // The quantity is the single format argument of the item_quantity_format string resource.
        mItemQuantity.setText(getContext().getString(R.string.item_quantity_format, quantity));
    }

    @Override
    public void displayItemTotalPrice(double totalItemPrice) {
        mItemTotalPrice.setText(priceFormatter.formatWithCurrencySymbol(totalItemPrice));
    }

    @Override
    public void displayItemExtras(@NonNull List<Extra> itemExtras) {
        // Old rows and any population still waiting are cleared first, so binding again does not
        // stack extras.
        mItemExtrasContainer.removeCallbacks(mPendingExtras);
        mPendingExtras = null;
        mItemExtrasContainer.removeAllViews();

        // A measured width of 0 means the container has not been measured, which would leave the
        // row-width limit meaningless. Population is then posted to the container's queue instead.
        // The lambda captures itemExtras, so that list should not change before it runs.
        if (mItemExtrasContainer.getMeasuredWidth() > 0) {
            populateExtras(itemExtras);
        } else {
            mPendingExtras = () -> populateExtras(itemExtras);
            mItemExtrasContainer.post(mPendingExtras);
        }
    }

    /**
     * Greedy row wrapping. Each extra is inflated and measured, and its width plus margins is
     * added to a running row width. When the sum reaches the usable width, the current row is
     * committed and a new row starts with that extra. Example: usable width 300 and extras of 120,
     * 120 and 100 give 340 ≥ 300 at the third extra, so row one holds two extras and row two
     * starts at 100. An empty list hides the container instead.
     */
    private void populateExtras(List<Extra> itemExtras) {
        if (itemExtras.isEmpty()) {
            mItemExtrasContainer.setVisibility(GONE);
        } else {
            mItemExtrasContainer.setVisibility(VISIBLE);
            LinearLayout rowWrapper = createExtrasRowWrapper();
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // The usable width excludes the container's horizontal padding and is read once per
            // population.
            int actualMaxRowWidth = getMaxRowWidth();
            int rowWidth = 0;
            for (Extra extra : itemExtras) {
                TextView extraTextView = getExtraTextView(layoutInflater, rowWrapper, extra);
                int viewWidth = getExtraViewWidth(extraTextView);
                rowWidth += viewWidth;
                if (rowWidth >= actualMaxRowWidth) {
                    mItemExtrasContainer.addView(rowWrapper);
                    rowWrapper = createExtrasRowWrapper();
                    // The new row starts with the extra that crossed the limit, so its width seeds
                    // the running sum.
                    rowWidth = viewWidth;
                }
                rowWrapper.addView(extraTextView);
            }
            // The last row never reached the limit inside the loop, so it is added here.
            mItemExtrasContainer.addView(rowWrapper);
        }
    }

    private LinearLayout createExtrasRowWrapper() {
        LinearLayout rowWrapper = new LinearLayout(getContext());
        // Rows span the container's width, and their height wraps their extras.
        rowWrapper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rowWrapper.setOrientation(LinearLayout.HORIZONTAL);
        return rowWrapper;
    }

    private int getMaxRowWidth() {
        return mItemExtrasContainer.getMeasuredWidth() - mItemExtrasContainer.getPaddingLeft() - mItemExtrasContainer.getPaddingRight();
    }

    private TextView getExtraTextView(LayoutInflater layoutInflater, LinearLayout rowLayout, Extra extra) {
        // The row is passed as the parent only so LinearLayout params and margins from the XML are
        // created; with attachToRoot false, the view is attached later by addView.
        TextView extraTextView = (TextView) layoutInflater.inflate(R.layout.order_item_extra_layout, rowLayout, false);
        extraTextView.setText(mPresenter.getDisplayValueForExtra(extra));
        // UNSPECIFIED in both dimensions measures the text's natural width, unconstrained by the
        // row.
        extraTextView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return extraTextView;
    }

    private int getExtraViewWidth(TextView extraTextView) {
        // This cast holds because the view was inflated against a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) extraTextView.getLayoutParams();
        int margins = getViewMargins(layoutParams);
        return extraTextView.getMeasuredWidth() + margins;
    }

    private int getViewMargins(LinearLayout.LayoutParams layoutParams) {
        int margins;
        // Start and end margins are used when PlatformUtils.hasRtlSupport() is true, and left and
        // right margins otherwise. Either sum is the horizontal space taken next to the text.
        if (PlatformUtils.hasRtlSupport()) {
            margins = layoutParams.getMarginStart() + layoutParams.getMarginEnd();
        } else {
            margins = layoutParams.leftMargin + layoutParams.rightMargin;
        }
        return margins;
    }

    @Override
    public void displayItemComments(CharSequence itemComment) {
        // Setting VISIBLE here undoes an earlier hideItemComments.
        mItemComments.setVisibility(VISIBLE);
        mItemComments.setText(itemComment);
    }

    @Override
    public void hideItemComments() {
        mItemComments.setVisibility(GONE);
    }

    @Override
    public void showExcludedFromMOVText() {
        mItemExcludedFromMov.setVisibility(VISIBLE);
    }

    @Override
    public void hideExcludedFromMOVText() {
        mItemExcludedFromMov.setVisibility(GONE);
    }

    /**
     * Maps the attribute's enum ints to View constants: 1 gives INVISIBLE and 2 gives GONE. 0,
     * which equals VISIBLE, or any other value gives VISIBLE.
     */
    private int extractVisibility(int intForVisibility) {
        switch (intForVisibility) {
            case 0x01:
                return INVISIBLE;
            case 0x02:
                return GONE;
            case VISIBLE:
            default:
                return VISIBLE;
        }
    }

}
