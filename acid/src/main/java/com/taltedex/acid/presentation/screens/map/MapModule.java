/*
 * Declares the Map screen's dependencies for a Dagger 1 graph that extends the graph of
 * AcidActivityModule. It supplies the view given at construction and binds each screen interface
 * to its concrete class, all as singletons. The module must be created with a view before the
 * graph is extended, because providerAddressView returns that stored reference.
 */
package com.taltedex.acid.presentation.screens.map;

import com.taltedex.acid.domain.usecases.address.ChangeAddressProcess;
import com.taltedex.acid.domain.usecases.address.GetLocalAutoCompleteSuggestions;
import com.taltedex.acid.domain.usecases.address.GetRemoteAddressSuggestions;
import com.taltedex.acid.domain.usecases.address.implementations.ChangeAddressProcessImpl;
import com.taltedex.acid.domain.usecases.address.implementations.GetLocalAddressSuggestionsImpl;
import com.taltedex.acid.domain.usecases.address.implementations.GetRemoteAddressSuggestionsImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.helpers.implementations.HolderImpl;
import com.taltedex.acid.presentation.modules.AcidActivityModule;
import com.taltedex.redpill.model.address.Address;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * library = true stops unused bindings from being reported, and injects = MapView allows members
 * injection of MapView from this graph.
 */
@Module(
        library = true,
        addsTo = AcidActivityModule.class,
        injects = MapView.class
)
public class MapModule {
    private Map.View view;

    public MapModule(Map.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view unchanged; if null was passed in, consumers receive null.
     */
    @Provides @Singleton Map.View providerAddressView() {
        return view;
    }

    @Provides @Singleton AddressSuggestionsAdapter providesAddressSuggestionsAdapter(MapAddressSuggestionsAdapter impl) {
        return impl;
    }

    @Provides @Singleton Map.Presenter providesAddressPresenter(MapPresenter impl) {
        return impl;
    }

    /**
     * Creates the one Holder<Address> for this graph, so every consumer reads and writes the same
     * holder.
     */
    @Provides @Singleton Holder<Address> providesAddressHolder() {
        return new HolderImpl<>();
    }

    @Provides @Singleton GetLocalAutoCompleteSuggestions providesLocalSuggestions(GetLocalAddressSuggestionsImpl impl) {
        return impl;
    }

    @Provides @Singleton GetRemoteAddressSuggestions providesRemoteSuggestions(GetRemoteAddressSuggestionsImpl impl) {
        return impl;
    }

    @Provides @Singleton ChangeAddressProcess providesChangeAddressProcess(ChangeAddressProcessImpl impl) {
        return impl;
    }
}
