/*
 * Supplies the pre-order time picker's view, presenter and times factory to a Dagger 1 graph that
 * extends the AppModule graph. Each method maps a contract interface either to the view passed in
 * or to an implementation the graph builds.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.preordertimepicker;

import com.taltedex.acid.presentation.modules.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    injects = PreOrderTimePickerView.class,
    addsTo = AppModule.class
)
public class PreOrderTimePickerModule {

    /**
     * This is set once at construction, and the same view is returned for every request.
     */
    private final PreOrderTimePickerContract.View view;

    public PreOrderTimePickerModule(PreOrderTimePickerContract.View view) {
        this.view = view;
    }

    @Provides
    @Singleton
    PreOrderTimePickerContract.View providesPreOrderTimePickerView() {
        return view;
    }

    @Provides
    @Singleton
    PreOrderTimePickerContract.Presenter providesPreOrderTimePickerPresenter(PreOrderTimePickerPresenter presenter) {
        return presenter;
    }

    @Provides
    @Singleton
    PreOrderTimesFactory providesPreOrderTimesFactory(PreOrderTimesFactoryImpl preOrderTimesFactory) {
        return preOrderTimesFactory;
    }
}
