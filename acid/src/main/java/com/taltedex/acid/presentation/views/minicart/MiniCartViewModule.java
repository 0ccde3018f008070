/*
 * Dagger 1 module that binds the mini-cart contract interfaces to one MiniCartView instance and to
 * the concrete presenter and data classes; complete = false lets those concrete classes be
 * resolved elsewhere.
 */
package com.taltedex.acid.presentation.views.minicart;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, injects = {MiniCartView.class})
public class MiniCartViewModule {
    private final MiniCartView view;

    MiniCartViewModule(MiniCartView view) {
        this.view = view;
    }

    @Provides @Singleton MiniCart.View providesMiniCartView() {
        return view;
    }
    @Provides @Singleton GetMiniCartData providesGetMiniCartData(GetMiniCartDataImpl getMiniCartDataImpl) {
        return getMiniCartDataImpl;
    }
    @Provides @Singleton MiniCart.Presenter providesMiniCartPresenter(MiniCartPresenter miniCartPresenter) {
        return miniCartPresenter;
    }
}
