/*
 * Injectable holder of one SelectedLocation, whose get and set come from ValueMemoryDataSource.
 */
package com.telvinor.android.repositories.selectedlocation.datasource

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

class SelectedLocationLocalDataSource @Inject constructor() : ValueMemoryDataSource<SelectedLocation>()
