package com.telvinor.android.di.modules.testing

import com.telvinor.android.common.testing.LockableIdlingResource
import dagger.Module
import dagger.Provides

/**
 * Idling resources that let UI tests wait for the screens.
 */
@Module
class AppTestingModule {
    @Provides
    fun provideRestaurantListResource() = LockableIdlingResource()
}
