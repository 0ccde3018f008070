/*
 * Supplies a LocationHistoryRepository built directly on LocationHistoryDatabase, which the
 * component must be able to provide. @Reusable allows instance reuse but does not guarantee it.
 */
package com.telvinor.android.newarch.di.modules.location

import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class LocationHistoryModule {

    @Reusable
    @Provides
    fun provideLocationHistory(database: LocationHistoryDatabase)
            = LocationHistoryRepository(database)
}
