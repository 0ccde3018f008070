/*
 * Dagger 1 module that binds IsSelfServiceEnabled and GetSelfServiceOption to their Impl classes,
 * each as a singleton; the Impl instances come from elsewhere in the graph, which is why the
 * module is declared complete = false.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.domain.selfservice.GetSelfServiceOption;
import com.taltedex.acid.domain.selfservice.IsSelfServiceEnabled;
import com.taltedex.acid.domain.selfservice.implementations.GetSelfServiceOptionImpl;
import com.taltedex.acid.domain.selfservice.implementations.IsSelfServiceEnabledImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, library = true)
public class SelfServiceModule {

    @Provides
    @Singleton
    GetSelfServiceOption providesGetSelfServiceOption(GetSelfServiceOptionImpl impl) {
        return impl;
    }

    @Provides
    @Singleton
    IsSelfServiceEnabled providesIsSelfServiceEnabled(IsSelfServiceEnabledImpl impl) {
        return impl;
    }
}
