/*
 * Defines the shared base for menu screen content inside MenuCardActivity. Subclasses supply the
 * layout and react to menu data, category order, side-dish picks, search visibility, the header
 * image, food information and grocery item details. The base holds the injected tracking,
 * analytics, server time and view model factory dependencies. It also builds the span lookup that
 * lays out the loading skeleton grid from the view types of multiColumnSkeletonAdapter.
 */
package com.telvinor.android.activity.content;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.menu.utils.MultiColumnGridLayoutManager;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.ui.adapter.MultiColumnSkeletonAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseMenuContent extends TakeawayContent<MenuCardActivity> {
    @Inject ServerTimeRepository serverTimeRepository;
    @Inject protected ViewModelProvider.Factory factory;
    @Inject protected TrackingManager trackingManager;
    @Inject protected AnalyticsTitleManager analyticsTitleManager;
    /**
     * Left for subclasses to assign. The span lookup below reads this field on every getSpanSize
     * call rather than capturing it once, so it must hold the adapter backing the skeleton grid
     * before the grid is laid out.
     */
    protected MultiColumnSkeletonAdapter multiColumnSkeletonAdapter;

    @Override
    public abstract View getContentLayout();

    public abstract void setProducts(MenuPageData menuPageData);

    public abstract void setSortedCategoryNames(ArrayList<String> sortedCategoryNames);

    public abstract void onSideDishSelected(int elementPosition, int groupPosition);

    public abstract void updateView();

    public abstract void setMenuCardSearchVisible(boolean isMenuCardSearchVisible);

    public abstract void setHeaderImage(String url, boolean includeTooltip);

    public abstract void showFoodInformationBottomSheet(View anchorView, AdditivesAllergensProvider additiveAllergen);

    public abstract void showGroceryItemDetails(ProductGroup groceryItemGroup);

    public abstract void closeGroceryItemDetails();

    /**
     * Returns a lookup bound to the given layout manager and reads its span count on each call.
     * With a span count of 2, positions of view type 2 or 3 take one column each, so two sit side
     * by side. Any other type takes both columns and fills its row alone.
     */
    GridLayoutManager.SpanSizeLookup getSkeletonSpanSizeLookup(MultiColumnGridLayoutManager multiColumnGridLayoutManager) {
        return new GridLayoutManager.SpanSizeLookup() {
            // Item view types 2 and 3 take a single column; all others span the full row.
            @Override public int getSpanSize(int position) {
                return multiColumnSkeletonAdapter.getItemViewType(position) == 2
                        || multiColumnSkeletonAdapter.getItemViewType(position) == 3 ? 1 : multiColumnGridLayoutManager.getSpanCount();
            }
        };
    }
}
