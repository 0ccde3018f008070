/*
 * Builds a selectable row showing an icon, a title and a radio button, with the icon and title
 * supplied as XML attributes. The constructors that take attributes read both values into fields
 * and check them. onFinishInflate then inflates the item layout into this container, binds its
 * child views through ButterKnife and applies the stored icon and title. Attributes must be read
 * before onFinishInflate runs, because that step uses the stored values.
 */
package com.taltedex.acid.presentation.screens.restaurantlist;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.views.components.radiolayout.RadioContainer;

public class RestaurantSortingItemRadioContainer extends RadioContainer {

    @InjectView(R.id.restaurant_sorting_item_icon)
    ImageView mIcon;

    @InjectView(R.id.restaurant_filter_item_title)
    TextView mTitle;
    @InjectView(R.id.restaurant_sorting_item_radio_button)
    RadioButton mRadioButton;

    /**
     * Resource id read from sortingIcon; 0 means unset, which initAttributes rejects.
     */
    private int mIconDrawableRes;
    private String mTitleString;

    /**
     * This constructor skips initAttributes, so the icon id stays 0 and the title stays null when
     * onFinishInflate applies them.
     */
    public RestaurantSortingItemRadioContainer(final Context context) {
        super(context);
    }

    public RestaurantSortingItemRadioContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Reads from the view's own styleable with no default style attribute or resource, so only
     * values given in the XML element, or in a style it names, count.
     */
    private void initAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RestaurantSortingItemRadioContainer,
                                                            0, 0);
        // An id of 0 means the icon attribute is absent.
        mIconDrawableRes = a.getResourceId(R.styleable.RestaurantSortingItemRadioContainer_sortingIcon, 0);
        if (mIconDrawableRes == 0) {
            throw new RuntimeException("You must set an icon for this view. Check the sortingIcon attribute.");
        }
        mTitleString = a.getString(R.styleable.RestaurantSortingItemRadioContainer_sortingTitle);
        // getString returns null when sortingTitle is absent, which is treated as an error, just
        // like a missing icon.
        if (mTitleString == null) {
            throw new RuntimeException("You must set a title for this view. Check the sortingTitle attribute.");
        }
        // Returns the TypedArray to the framework once both values have been copied into fields.
        a.recycle();
    }

    public RestaurantSortingItemRadioContainer(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // after creating the views, inject them using butterknife
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout's children to this container and
        // returns it, so ButterKnife finds the three views among them.
        ButterKnife.inject(this, inflater.inflate(R.layout.restaurant_list_sorting_item, this));
        // Applied here rather than in the constructor because the views exist only after the
        // inject call above.
        mIcon.setImageResource(mIconDrawableRes);
        mTitle.setText(mTitleString);
    }
}
