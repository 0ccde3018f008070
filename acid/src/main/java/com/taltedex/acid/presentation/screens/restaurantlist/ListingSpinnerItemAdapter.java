/*
 * Feeds a spinner of listing choices: specific categories, all restaurants and favorite
 * restaurants. setAvailableCategories supplies the backing list that getCount, getItem,
 * getPosition and both view methods read. getView inflates the closed-spinner layout showing only
 * the choice's label, while getDropDownView inflates the dropdown row layout showing the label
 * plus a restaurant count and bolds the row matching the position stored by setSelected. Both view
 * methods rebind the injected fields to the newly inflated view before writing to them, so the
 * fields always describe the last view built.
 */
package com.taltedex.acid.presentation.screens.restaurantlist;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.taltedex.acid.presentation.models.listing.AllRestaurantsContent;
import com.taltedex.acid.presentation.models.listing.CategoryContent;
import com.taltedex.acid.presentation.models.listing.FavoriteRestaurantsContent;
import com.taltedex.acid.presentation.models.listing.ListingContent;

import de.pizza.R;

import java.util.List;

public class ListingSpinnerItemAdapter extends ArrayAdapter<ListingContent> {

    /**
     * All four fields are optional because the closed and dropdown layouts hold different ids;
     * views absent from the layout just inflated leave their field null instead of failing the
     * inject.
     */
    @InjectView(R.id.item_category_name)
    @Optional
    TextView mCategoryNameInList;
    @InjectView(R.id.item_category_count)
    @Optional
    TextView mCategoryNumberInList;
    @InjectView(R.id.category_name)
    @Optional
    TextView mCategoryName;
    @InjectView(com.taltedex.acid.R.id.category_spinner_header)
    @Optional
    LinearLayout mCategorySpinnerHeader;
    private Context mContext;
    private LayoutInflater inflater;
    private List<ListingContent> availableCategories;
    /**
     * -1 matches no adapter position, so until setSelected is called no dropdown row is bolded.
     */
    private static final int NOTHING_SELECTED_INIT_STATE = -1;
    private int selected = NOTHING_SELECTED_INIT_STATE;

    public ListingSpinnerItemAdapter(Context context) {
        this(context, 0);
    }

    public ListingSpinnerItemAdapter(Context context, int resource) {
        super(context, resource);
        mContext = context;
    }

    /**
     * Stores the list itself, so later changes to it by the caller show through in this adapter.
     */
    public void setAvailableCategories(List<ListingContent> filters) {
        availableCategories = filters;
    }

    @Override
    public int getCount() {
        return availableCategories.size();
    }

    @Override
    public ListingContent getItem(int position) {
        if (availableCategories == null) {
            throw new IllegalStateException("availableCategories wasn't initialised, "
                    + "make sure you use ListingSpinnerItemAdapter#setAvailableCategories() first");
        } else {
            return availableCategories.get(position);
        }
    }

    /**
     * Category entries are matched by category name, while all-restaurants and favorites entries
     * are matched by type alone, giving the first entry of that type. For example, with the list
     * [all restaurants, favorites, category "Pizza"], a category content named "Pizza" yields 2, a
     * favorites content yields 1, and an unknown type or no match yields -1.
     */
    @Override
    public int getPosition(ListingContent listingContent) {
        switch (listingContent.getType()) {
            case ListingContent.TYPE_CATEGORY:
                return getListingContentPositionByCategoryContent(listingContent);
            case ListingContent.TYPE_ALL_RESTAURANTS:
                return getListingContentPositionOnAvailableCategories(ListingContent.TYPE_ALL_RESTAURANTS);
            case ListingContent.TYPE_FAVORITE_RESTAURANTS:
                return getListingContentPositionOnAvailableCategories(ListingContent.TYPE_FAVORITE_RESTAURANTS);
            default:
                return -1;
        }
    }

    /**
     * Only entries of category type are compared, so the cast inside categoryNameMatches is
     * applied only to CategoryContent entries.
     */
    private int getListingContentPositionByCategoryContent(ListingContent listingContent) {
        CategoryContent categoryContent = (CategoryContent) listingContent;
        for (int i = 0; i < availableCategories.size(); i++) {
            if (availableCategories.get(i).getType() == ListingContent.TYPE_CATEGORY) {
                if (categoryNameMatches(categoryContent, i)) return i;
            }
        }
        return -1;
    }

    private boolean categoryNameMatches(CategoryContent categoryContent, int i) {
        return categoryContent.getCategory().getName().equals(
                ((CategoryContent) availableCategories.get(i)).getCategory().getName());
    }

    /**
     * Returns the first index whose entry has the given type, or -1 if none does.
     */
    private int getListingContentPositionOnAvailableCategories(int filterType) {
        for (int i = 0; i < availableCategories.size(); i++) {
            if (availableCategories.get(i).getType() == filterType) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new view is inflated on every call, so no state from an
        // earlier row is carried over.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewof = inflater.inflate(com.taltedex.acid.R.layout.category_spinner_item, parent, false);

        // Points the adapter's fields at views inside the new view; the text set below lands on
        // this view only because of this rebinding.
        ButterKnife.inject(this, viewof);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            mCategorySpinnerHeader.setGravity(Gravity.START);
        } else {
            mCategorySpinnerHeader.setGravity(Gravity.LEFT);
        }

        // Category entries show their own name; the two fixed entries show string resources. Other
        // types leave the label as inflated.
        switch (availableCategories.get(position).getType()) {
            case ListingContent.TYPE_CATEGORY:
                CategoryContent categoryContent = (CategoryContent) availableCategories.get(
                        position);
                mCategoryName.setText(categoryContent.getCategory().getName());
                break;
            case ListingContent.TYPE_ALL_RESTAURANTS:
                mCategoryName.setText(
                        mContext.getString(com.taltedex.acid.R.string.all_restaurants));
                break;
            case ListingContent.TYPE_FAVORITE_RESTAURANTS:
                mCategoryName.setText(
                        mContext.getString(com.taltedex.acid.R.string.favorite_restaurants));
                break;
        }
        return viewof;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewof = inflater.inflate(com.taltedex.acid.R.layout.category_spinner_item_dropdown, parent, false);

        ButterKnife.inject(this, viewof);
        // Since each dropdown row is freshly inflated, only the row at the selected position is
        // bolded and the rest keep the layout's default typeface.
        if (position == selected) {
            mCategoryNameInList.setTypeface(Typeface.DEFAULT_BOLD);
            mCategoryNumberInList.setTypeface(Typeface.DEFAULT_BOLD);
        }
        switch (availableCategories.get(position).getType()) {
            case ListingContent.TYPE_CATEGORY:
                CategoryContent categoryContent = (CategoryContent) availableCategories.get(
                        position);
                mCategoryNameInList.setText(categoryContent.getCategory().getName());
                // A null category count is shown as 0, so a category without a count displays "0"
                // rather than "null".
                mCategoryNumberInList.setText(
                        String.valueOf(
                                categoryContent.getCategory().getCount() == null ? 0 : categoryContent
                                        .getCategory().getCount()));
                break;
            case ListingContent.TYPE_ALL_RESTAURANTS:
                AllRestaurantsContent allRestaurantsContent = (AllRestaurantsContent) availableCategories.get(
                        position);
                mCategoryNameInList.setText(
                        mContext.getString(com.taltedex.acid.R.string.all_restaurants));
                mCategoryNumberInList.setText(
                        String.valueOf(allRestaurantsContent.getNumberOfRestaurants()));
                break;
            case ListingContent.TYPE_FAVORITE_RESTAURANTS:
                FavoriteRestaurantsContent favoriteRestaurantsContent = (FavoriteRestaurantsContent) availableCategories
                        .get(position);
                mCategoryNameInList.setText(
                        mContext.getString(com.taltedex.acid.R.string.favorite_restaurants));
                mCategoryNumberInList.setText(
                        String.valueOf(favoriteRestaurantsContent.getNumberOfRestaurants()));
                break;
        }
        return viewof;
    }

    /**
     * Only affects dropdown rows built after this call.
     */
    public void setSelected(int position) {
        selected = position;
    }
}
