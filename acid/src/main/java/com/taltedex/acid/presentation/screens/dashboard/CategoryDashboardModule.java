/*
 * Defines the object graph for the category dashboard screen, which is added on top of the graph
 * built from AcidActivityModule and injects CategoryDashboardView. Most methods only expose a
 * concrete class under its interface, leaving the graph to build the class. Two methods build
 * objects themselves: the CategoryItemDelegate from three injected helpers, and the
 * VersatileAdapter from that delegate plus three delegates made here. Every binding except the
 * presenter is @Singleton, so within one such graph it is created once.
 */
package com.taltedex.acid.presentation.screens.dashboard;

import com.taltedex.acid.domain.external.android.DensityProvider;
import com.taltedex.acid.domain.payback.IsPaybackBannerDismissed;
import com.taltedex.acid.domain.payback.SetPaybackBannerAsDismissed;
import com.taltedex.acid.domain.payback.implementations.IsPaybackBannerDismissedImpl;
import com.taltedex.acid.domain.payback.implementations.SetPaybackBannerAsDismissedImpl;
import com.taltedex.acid.domain.usecases.restaurants.GetGotoRestaurants;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetGotoRestaurantsImpl;
import com.taltedex.acid.presentation.common.VersatileAdapter;
import com.taltedex.acid.presentation.common.VersatileAdapterImpl;
import com.taltedex.acid.presentation.helpers.CategoryColorsManager;
import com.taltedex.acid.presentation.mappers.DeepLinkCouponViewDataMapper;
import com.taltedex.acid.presentation.mappers.implementations.DeepLinkCouponViewDataMapperImpl;
import com.taltedex.acid.presentation.modules.AcidActivityModule;
import com.taltedex.acid.presentation.screens.dashboard.adapter.CategoryDashboardTitleItemDelegate;
import com.taltedex.acid.presentation.screens.dashboard.adapter.CategoryItemDelegate;
import com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardAdapter;
import com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardAdapterImpl;
import com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardLayoutManager;
import com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardLayoutManagerProvider;
import com.taltedex.acid.presentation.screens.dashboard.adapter.GoToRestaurantsItemDelegate;
import com.taltedex.acid.presentation.screens.dashboard.adapter.PaybackBannerItemDelegate;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(addsTo = AcidActivityModule.class, injects = CategoryDashboardView.class)
class CategoryDashboardModule {

    /**
     * The screen's view, fixed at construction. It is returned by providesCategoryDashboardView,
     * never created, so each graph must be built with a module made for the view it serves.
     */
    private final CategoryDashboardContract.View view;

    CategoryDashboardModule(CategoryDashboardContract.View view) {
        this.view = view;
    }

    @Provides
    @Singleton
    CategoryDashboardContract.View providesCategoryDashboardView() {
        return view;
    }

    @Provides
    @Singleton
    VersatileAdapter providesVersatileAdapterImpl(CategoryItemDelegate categoryItemDelegate) {
        // Only the CategoryItemDelegate comes from the graph. The other three delegates are
        // created here with new, so the graph can neither replace nor share them.
        return new VersatileAdapterImpl(
                categoryItemDelegate,
                new GoToRestaurantsItemDelegate(),
                new PaybackBannerItemDelegate(),
                new CategoryDashboardTitleItemDelegate());
    }

    @Provides
    @Singleton
    CategoryItemDelegate providesDashboardItemDelegate(
            CategoryImageViewHelper viewHelper,
            CategoryColorsManager categoryColorsManager,
            DensityProvider densityProvider) {
        // The result is a singleton, so every requester in this graph shares this one delegate and
        // its helpers.
        return new CategoryItemDelegate(viewHelper, categoryColorsManager, densityProvider);
    }

    @Provides
    @Singleton
    DeepLinkCouponViewDataMapper provideDeepLinkCouponViewDataMapper(DeepLinkCouponViewDataMapperImpl deepLinkCouponViewDataMapper) {
        return deepLinkCouponViewDataMapper;
    }

    /**
     * Unscoped, unlike every other method here. Each request returns whatever the
     * CategoryDashboardPresenter binding yields rather than one cached presenter.
     */
    @Provides
    CategoryDashboardContract.Presenter providesCategoryDashboardPresenter(CategoryDashboardPresenter categoryDashboardPresenter) {
        return categoryDashboardPresenter;
    }

    @Provides
    @Singleton
    DashboardAdapter providesDashboardAdapter(DashboardAdapterImpl dashboardAdapter) {
        return dashboardAdapter;
    }

    @Provides
    @Singleton
    DashboardLayoutManagerProvider providesDashboardLayoutManager(DashboardLayoutManager layoutManagerProvider) {
        return layoutManagerProvider;
    }

    @Provides
    @Singleton
    GetGotoRestaurants providesGetGotoRestaurants(GetGotoRestaurantsImpl getGotoRestaurants) {
        return getGotoRestaurants;
    }

    @Provides
    @Singleton
    IsPaybackBannerDismissed providesGetPaybackBannerDismissState(IsPaybackBannerDismissedImpl isPaybackBannerDismissedImpl) {
        return isPaybackBannerDismissedImpl;
    }

    @Provides
    @Singleton
    SetPaybackBannerAsDismissed providesSetPaybackBannerDismissState(SetPaybackBannerAsDismissedImpl setPaybackBannerAsDismissedImpl) {
        return setPaybackBannerAsDismissedImpl;
    }
}
