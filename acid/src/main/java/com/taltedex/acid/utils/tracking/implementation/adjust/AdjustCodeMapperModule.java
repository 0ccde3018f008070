/*
 * Dagger module that provides AdjustEventCode as a singleton, always returning the shared
 * PizzadeAdjustEventCode.INSTANCE.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(library = true, complete = false)
public class AdjustCodeMapperModule {
    @Provides
    @Singleton AdjustEventCode providesAdjustEventCode() {
        return PizzadeAdjustEventCode.INSTANCE;
    }
}
