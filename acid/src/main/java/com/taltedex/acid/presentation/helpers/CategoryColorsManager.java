package com.taltedex.acid.presentation.helpers;

import android.content.Context;
import android.graphics.Color;

import com.taltedex.acid.data.staticrepo.models.CategoryColors;
import com.taltedex.acid.domain.helpers.CategoryColorHelper;

/**
 * Provide access to a list of category colors to be used in the app.
 * It also let caller to pass category colors model to be able to update local category list
 */
public class CategoryColorsManager {

    public static final String SLUG_ALL_RESTAURANTS = "all-restaurants";
    public static final String SLUG_FAVORITE_RESTAURANTS = "favourite-restaurants";

    private final Context mContext;

    private CategoryColors mCategoryColors;

    public CategoryColorsManager(Context context) {
        mContext = context;
    }

    /**
     * Reads the bundled raw-file colors lazily on first access. Later calls return the cached set
     * or the replaced set.
     */
    public CategoryColors getCategoryColors() {
        if (mCategoryColors == null) {
            mCategoryColors = CategoryColorHelper.readCategoryColorFromRawFile(mContext);
        }

        return mCategoryColors;
    }

    /**
     * Replaces the current category colors with the given ones if none are loaded yet
     * or the given ones have a higher version, and they are valid.
     * @param categoryColors category color list
     */
    public void loadCategoryWithDefault(CategoryColors categoryColors) {
        // Only a strictly newer version replaces loaded colors. Example: with version 3 loaded, an
        // incoming 3 is ignored and an incoming 4 is taken. If nothing is loaded yet, the raw file
        // is never read, so any valid set wins. categoryColors must not be null.
        final boolean shouldLoad = mCategoryColors == null || (categoryColors.getVersion() > mCategoryColors.getVersion());
        if (shouldLoad && isValid(categoryColors)) {
            mCategoryColors = categoryColors;
        }
    }

    /**
     * Valid only if the all-restaurants color parses as an Android color string.
     */
    private boolean isValid(CategoryColors mCategoryColors) {
        final String allRestaurantsColor = mCategoryColors.getColorForName(SLUG_ALL_RESTAURANTS);
        try {
            Color.parseColor(allRestaurantsColor);
            return true;
        } catch (IllegalArgumentException exception) {
            return false;
        }
    }
}
