/*
 * Dagger 1 module for the voucher-entry view group that extends AppModule. It is built around the
 * EnterVoucherView it receives and binds EnterVoucherPresenter to EnterVoucherPresenterImpl, both
 * as singletons. Setting library = true lets these bindings go unused without a validation error.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.presenters.EnterVoucherPresenter;
import com.taltedex.acid.presentation.presenters.implementations.EnterVoucherPresenterImpl;
import com.taltedex.acid.presentation.views.EnterVoucherView;
import com.taltedex.acid.presentation.views.viewgroups.EnterVoucherViewGroup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class, injects = {EnterVoucherViewGroup.class},
        library = true
)
public class EnterVoucherModule {

    // Fixed at construction, so every request for the view in a graph built from this module
    // returns this same object.
    private final EnterVoucherView view;

    public EnterVoucherModule(final EnterVoucherView view) {
        this.view = view;
    }

    @Singleton
    @Provides
    public EnterVoucherView providesEnterVoucherView() {
        return view;
    }

    @Singleton
    @Provides
    public EnterVoucherPresenter providesEnterVoucherPresenter(
            final EnterVoucherPresenterImpl presenter) {
        return presenter;
    }
}
