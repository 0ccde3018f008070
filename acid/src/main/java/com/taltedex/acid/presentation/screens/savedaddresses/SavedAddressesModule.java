/*
 * Supplies the objects of the saved-addresses screen: the view it was constructed with, the
 * presenter, the list adapter, three address use cases, a selected-address holder and a stack of
 * position and item pairs. addsTo AppModule places it on top of the application graph, whose
 * bindings it can use. Where a parameter is an implementation class, the method returns that
 * argument as its interface. Methods marked @Singleton give one shared instance per graph, and the
 * rest are called again for each injection.
 */
package com.taltedex.acid.presentation.screens.savedaddresses;

import com.taltedex.acid.domain.usecases.address.ChangeAddressProcess;
import com.taltedex.acid.domain.usecases.address.DeleteSavedAddresses;
import com.taltedex.acid.domain.usecases.address.GetUnequalAddresses;
import com.taltedex.acid.domain.usecases.address.implementations.ChangeAddressProcessImpl;
import com.taltedex.acid.domain.usecases.address.implementations.DeleteSavedAddressesImpl;
import com.taltedex.acid.domain.usecases.address.implementations.GetUnequalAddressesImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.helpers.implementations.HolderImpl;
import com.taltedex.acid.presentation.models.addresslist.AddressListItemModel;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapter;
import com.taltedex.acid.presentation.views.adapters.address.SavedAddressesAdapterImpl;

import dagger.Provides;

import java.util.Stack;

import javax.inject.Singleton;

import kotlin.Pair;

@dagger.Module(
        addsTo = AppModule.class, injects = SavedAddressesView.class
)
public class SavedAddressesModule {

    /**
     * Set once by the constructor and returned by provideSavedAddressView, so the graph hands out
     * the view passed in.
     */
    private SavedAddresses.View mView;

    public SavedAddressesModule(SavedAddresses.View view) {mView = view;}

    @Provides @Singleton
    SavedAddresses.View provideSavedAddressView() {
        return mView;
    }

    @Provides
    public Holder<AddressListItemModel> providesSelectedAddressHolder() {
        return new HolderImpl<>();
    }

    @Provides
    public Stack<Pair<Integer, AddressListItemModel>> providesAddressesStack() {
        return new Stack<>();
    }

    @Provides @Singleton
    SavedAddresses.Presenter provideSavedAddressPresenter(SavedAddressesPresenterImpl impl) {
        return impl;
    }

    @Provides @Singleton
    public ChangeAddressProcess providesChangeAddressProcess(ChangeAddressProcessImpl changeAddressProcess) {
        return changeAddressProcess;
    }

    @Provides @Singleton
    public DeleteSavedAddresses providesDeleteSavedAddresses(DeleteSavedAddressesImpl deleteSavedAddresses) {
        return deleteSavedAddresses;
    }

    @Provides
    public GetUnequalAddresses providesGetNonRepeatedAddresses(GetUnequalAddressesImpl getNonRepeatedAddresses) {
        return getNonRepeatedAddresses;
    }

    @Provides
    @Singleton
    SavedAddressesAdapter providesSavedAddressesAdapter(SavedAddressesAdapterImpl adapter) {
        return adapter;
    }


}
