/*
 * Binds IsAddressSetState to IsAddressSetStateImpl as a per-graph singleton by returning the
 * injected implementation unchanged.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.data.mapstate.IsAddressSetState;
import com.taltedex.acid.data.mapstate.IsAddressSetStateImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, library = true)
public class MapStateModule {

    @Provides
    @Singleton
    IsAddressSetState providesMapState(IsAddressSetStateImpl mapStateImpl) {
        return mapStateImpl;
    }
}
