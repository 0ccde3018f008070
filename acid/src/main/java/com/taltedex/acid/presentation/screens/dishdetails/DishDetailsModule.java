/*
 * Dagger 1 module that adds the dish details bindings on top of the AppModule graph. It exposes
 * the view given to its constructor and a single cached presenter, and it serves two use-case
 * interfaces with their concrete implementations.
 */
package com.taltedex.acid.presentation.screens.dishdetails;

import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign;
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesignImpl;
import com.taltedex.acid.domain.usecases.features.IsMcDonaldsAllergensFeatureEnabled;
import com.taltedex.acid.domain.usecases.features.implementations.IsMcDonaldsAllergensFeatureEnabledUseCase;
import com.taltedex.acid.presentation.modules.AppModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = AppModule.class,
        injects = {DishDetailsView.class}
)
class DishDetailsModule {

    // Final and set once, so every request for DishDetails.View in the graph built from this
    // module gets this view.
    private final DishDetails.View mView;

    DishDetailsModule(DishDetails.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    DishDetails.View providesDishDetailsView() {
        return mView;
    }

    @Provides
    @Singleton
    DishDetails.Presenter providesDishDetailsPresenter(DishDetailsPresenter dishDetailsPresenter) {
        return dishDetailsPresenter;
    }

    @Provides
    GetMenuItemDesign providesGetMenuItemDesign(GetMenuItemDesignImpl getMenuItemDesign) {
        return getMenuItemDesign;
    }

    @Provides
    IsMcDonaldsAllergensFeatureEnabled providesIsMcDonaldsAllergensFeatureEnabled(IsMcDonaldsAllergensFeatureEnabledUseCase isMcDonaldsAllergensFeatureEnabledUseCase) {
        return isMcDonaldsAllergensFeatureEnabledUseCase;
    }
}
