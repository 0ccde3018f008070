/*
 * Implements SelectedLocationRepository by handing every read and write to the injected
 * SelectedLocationLocalDataSource, so callers holding the same data source see the same location.
 */
package com.telvinor.android.repositories.selectedlocation.repository

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource
import javax.inject.Inject

class SelectedLocationRepositoryImpl @Inject constructor(
    private val localDataSource: SelectedLocationLocalDataSource
) : SelectedLocationRepository {

    override fun getSelectedLocation(): SelectedLocation? = localDataSource.get()

    /**
     * Null is passed through unchanged to the data source.
     */
    override fun setSelectedLocation(selectedLocation: SelectedLocation?) = localDataSource.set(selectedLocation)
}
