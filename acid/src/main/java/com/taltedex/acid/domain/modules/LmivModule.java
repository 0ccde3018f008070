/*
 * Binds the two LMIV use-case interfaces to their implementation classes as per-graph singletons,
 * returning each injected implementation unchanged; the codes binding is provided by a method
 * named providesGetAdditiveCodes.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.domain.usecases.lmiv.GetLmivCodes;
import com.taltedex.acid.domain.usecases.lmiv.GetLmivContent;
import com.taltedex.acid.domain.usecases.lmiv.implementation.GetLmivCodesImpl;
import com.taltedex.acid.domain.usecases.lmiv.implementation.GetLmivContentImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, library = true)
public class LmivModule {

    @Provides
    @Singleton
    public GetLmivCodes providesGetAdditiveCodes(final GetLmivCodesImpl useCase) {
        return useCase;
    }

    @Provides
    @Singleton
    public GetLmivContent providesGetLmivContent(final GetLmivContentImpl useCase) {
        return useCase;
    }

}
