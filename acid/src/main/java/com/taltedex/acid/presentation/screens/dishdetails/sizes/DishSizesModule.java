/*
 * Module, added to AppModule's graph, that serves the DishSizesView passed to its constructor as
 * DishSizes.View and binds DishSizes.Presenter to an injected DishSizesPresenter, one instance of
 * each per graph.
 */
package com.taltedex.acid.presentation.screens.dishdetails.sizes;

import com.taltedex.acid.presentation.modules.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = {DishSizesView.class}
)
public class DishSizesModule {

    private final DishSizesView mView;

    public DishSizesModule(DishSizesView view) {
        mView = view;
    }

    @Provides
    @Singleton
    DishSizes.View providesView() {
        return mView;
    }

    @Provides
    @Singleton
    DishSizes.Presenter providesPresenter(DishSizesPresenter presenter) {
        return presenter;
    }
}
