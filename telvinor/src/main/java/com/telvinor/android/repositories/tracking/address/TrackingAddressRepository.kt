/*
 * Holds the prefill address and selected location local data sources privately and declares no
 * members of its own, so nothing outside the class can reach them.
 */
package com.telvinor.android.repositories.tracking.address

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource
import javax.inject.Inject

class TrackingAddressRepository @Inject constructor(
    private val prefillAddressLocalDataSource: PrefillAddressLocalDataSource,
    private val selectedLocationLocalDataSource: SelectedLocationLocalDataSource
)
