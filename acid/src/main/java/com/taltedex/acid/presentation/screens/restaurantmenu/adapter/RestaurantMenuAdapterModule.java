/*
 * Dagger 1 module that supplies the restaurant menu screen's list adapter, its header provider and
 * a VersatileAdapter built from item delegates. The first and last methods only expose an injected
 * concrete object under its interface type. The middle one assembles a new adapter. Because the
 * module is declared incomplete, the helpers it takes as parameters must be bound by other
 * modules.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.adapter;

import com.taltedex.acid.domain.external.android.DensityProvider;
import com.taltedex.acid.presentation.common.VersatileAdapter;
import com.taltedex.acid.presentation.common.VersatileAdapterImpl;
import com.taltedex.acid.presentation.helpers.CategoryColorsManager;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;
import com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelper;
import com.taltedex.acid.presentation.screens.lmiv.delegates.AdditivesItemDelegate;
import com.taltedex.acid.presentation.screens.lmiv.delegates.AllergensItemDelegate;
import com.taltedex.acid.presentation.screens.lmiv.delegates.FootNoteItemDelegate;
import com.taltedex.acid.presentation.screens.lmiv.delegates.PackagedGoodsDisplayMode;
import com.taltedex.acid.presentation.screens.restaurantmenu.delegates.RestaurantMenuDetailsItemDelegate;
import com.taltedex.acid.presentation.screens.restaurantmenu.delegates.RestaurantMenuDividerTextItemDelegate;
import com.taltedex.acid.presentation.screens.restaurantmenu.delegates.RestaurantMenuSectionItemDelegate;
import com.taltedex.acid.presentation.screens.restaurantmenu.delegates.RestaurantMenuSignatureDishesItemDelegate;
import com.taltedex.acid.presentation.screens.restaurantmenu.delegates.RestaurantMenuTopDishesItemDelegate;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the adapters and header used by the restaurant menu screen.
 */
@dagger.Module(
    library = true,
    complete = false
)
public class RestaurantMenuAdapterModule {

    @Provides
    @Singleton
    public RestaurantMenuAdapter providesAdapter(final RestaurantMenuAdapterImpl restaurantMenuAdapter) {
        return restaurantMenuAdapter;
    }

    @Provides
    public VersatileAdapter providesVersatileAdapter(
        ImageLoader imageLoader,
        DensityProvider densityProvider,
        CategoryImageViewHelper categoryImageViewHelper,
        CategoryColorsManager colorsManager
    ) {
        // Delegates passed as INSTANCE are shared objects. The top dishes and section delegates
        // are created on each call because they need injected helpers. The allergens and additives
        // delegates are both set to PackagedGoodsDisplayMode.LEGEND.
        return new VersatileAdapterImpl(
            RestaurantMenuDetailsItemDelegate.INSTANCE,
            RestaurantMenuHeaderItemDelegate.INSTANCE,
            RestaurantMenuDividerTextItemDelegate.INSTANCE,
            RestaurantMenuSignatureDishesItemDelegate.INSTANCE,
            new RestaurantMenuTopDishesItemDelegate(densityProvider, categoryImageViewHelper, colorsManager),
            new RestaurantMenuSectionItemDelegate(imageLoader),
            new AllergensItemDelegate(PackagedGoodsDisplayMode.LEGEND),
            new AdditivesItemDelegate(PackagedGoodsDisplayMode.LEGEND),
            FootNoteItemDelegate.INSTANCE
        );
    }

    /**
     * Unscoped, so each request returns whatever instance the graph supplies for
     * ProvideNewRestaurantMenuHeader at that moment.
     */
    @Provides
    public ProvideRestaurantMenuHeader provideRestaurantHeader(
        final ProvideNewRestaurantMenuHeader provideNewRestaurantHeader
    ) {
        return provideNewRestaurantHeader;
    }
}
