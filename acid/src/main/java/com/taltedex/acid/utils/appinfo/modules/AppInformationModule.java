/*
 * Dagger module that binds four interfaces to their injectable implementations, each as a
 * singleton, so one instance is shared per object graph. It is marked incomplete and library:
 * dependencies such as Context come from other modules, and bindings no one uses are not reported
 * as errors.
 */
package com.taltedex.acid.utils.appinfo.modules;

import com.taltedex.acid.domain.payback.GetPaybackState;
import com.taltedex.acid.domain.payback.GetPaybackStateWithCard;
import com.taltedex.acid.domain.payback.implementations.GetPaybackStateImpl;
import com.taltedex.acid.domain.payback.implementations.GetPaybackStateWithCardImpl;
import com.taltedex.acid.utils.appinfo.AppInformation;
import com.taltedex.acid.utils.appinfo.AppInformationImpl;
import com.taltedex.acid.utils.appinfo.UserAgent;
import com.taltedex.acid.utils.appinfo.UserAgentImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, library = true)
public class AppInformationModule {
    /**
     * Returning the argument unchanged makes the interface an alias for the implementation's
     * constructor-injected binding.
     */
    @Provides
    @Singleton
    AppInformation providesAppInformation(AppInformationImpl info) {
        return info;
    }

    @Provides
    @Singleton
    UserAgent providesUserAgent(UserAgentImpl info) {
        return info;
    }

    @Provides
    @Singleton
    GetPaybackState providesGetPaybackState(GetPaybackStateImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    GetPaybackStateWithCard providesGetPaybackStateWithCard(GetPaybackStateWithCardImpl impl){
        return impl;
    }
}
