/*
 * Dagger 1 module that extends the AppModule graph for one address item card. It is built with the
 * view instance and exposes it, and it binds the presenter interface to
 * AddressItemCardPresenterImpl, whose own dependencies come from the graph.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.presenters.AddressItemCardPresenter;
import com.taltedex.acid.presentation.presenters.implementations.AddressItemCardPresenterImpl;
import com.taltedex.acid.presentation.views.AddressItemCardView;
import com.taltedex.acid.presentation.views.viewgroups.AddressItemCardViewGroup;

import dagger.Module;
import dagger.Provides;

@Module(addsTo = AppModule.class, injects = AddressItemCardViewGroup.class)
public class AddressItemCardViewModule {

    private final AddressItemCardView mView;

    public AddressItemCardViewModule(final AddressItemCardView view) {
        mView = view;
    }

    /**
     * This method is unscoped, but it always returns the same object, because mView is final and
     * set once in the constructor.
     */
    @Provides
    public AddressItemCardView providesAddressListItemView() {
        return mView;
    }

    @Provides
    public AddressItemCardPresenter providesAddressListItemPresenter(
            final AddressItemCardPresenterImpl presenter) {
        return presenter;
    }
}
