/*
 * Binds EnsureSessionIsValid to EnsureSessionIsValidImpl for the application graph, which extends
 * AppModule and injects AcidApplication's members.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.domain.usecases.users.EnsureSessionIsValid;
import com.taltedex.acid.domain.usecases.users.implementations.EnsureSessionIsValidImpl;

import dagger.Module;
import dagger.Provides;

@Module(injects = AcidApplication.class, addsTo = AppModule.class)
public class AcidApplicationModule {

    @Provides
    EnsureSessionIsValid providesInvalidateSession(EnsureSessionIsValidImpl impl) {
        return impl;
    }

}
