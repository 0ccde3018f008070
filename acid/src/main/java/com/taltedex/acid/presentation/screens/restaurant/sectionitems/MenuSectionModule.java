/*
 * Dagger 1 module for the menu section screen: it keeps the MenuSectionView it is built with and
 * provides that view, two adapters built from its context, two empty holders, and the presenter
 * and GetMenuItemDesign interfaces bound to their concrete classes. It adds to the application
 * graph and includes the subsection list and packaged-goods card modules.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems;

import com.taltedex.acid.R;
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign;
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesignImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.helpers.implementations.HolderImpl;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.screens.common.PackagedGoodsAsCardsModule;
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard;
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SectionsContentPageAdapter;
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SubsectionListModule;
import com.taltedex.redpill.model.restaurant.Restaurant;

import dagger.Module;
import dagger.Provides;

import java.util.List;

@Module(
        addsTo = AppModule.class,
        includes = {SubsectionListModule.class, PackagedGoodsAsCardsModule.class},
        injects = MenuSectionView.class)
class MenuSectionModule {
    private final MenuSectionView mView;

    MenuSectionModule(MenuSectionView view) {
        mView = view;
    }

    @Provides
    MenuSection.View providesMenuSectionView() {
        return mView;
    }

    @Provides
    SectionsAdapter providesSectionAdapter() {
        // Builds the adapter from the view's context and the spinner item layout, with a new
        // adapter for each request.
        return new MenuSectionsAdapter(mView.getContext(), R.layout.category_spinner_item);
    }

    @Provides
    SectionsContentPageAdapter providesContentPagerAdapter() {
        // The view is passed twice: once for its context and once as the adapter's second
        // argument.
        return new SubsectionsPageAdapter(mView.getContext(), mView);
    }

    @Provides
    Holder<Restaurant> providesRestaurantHolder() {
        // Without @Singleton, each injection gets its own empty holder, so two classes share a
        // holder only if they receive the same injected instance.
        return new HolderImpl<>();
    }

    @Provides
    Holder<List<PackagedGoodCard>> providesPackagedGoodsHolder() {
        return new HolderImpl<>();
    }

    @Provides
    GetMenuItemDesign providesGetMenuItemDesign(GetMenuItemDesignImpl impl) {
        // Returns the injected implementation unchanged, exposing it through the interface.
        return impl;
    }

    @Provides
    MenuSection.Presenter providesMenuSectionPresenter(MenuSectionPresenter presenter) {
        return presenter;
    }


}
