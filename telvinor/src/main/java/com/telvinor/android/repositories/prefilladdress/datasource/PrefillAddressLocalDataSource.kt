/*
 * Inherits all of its behaviour from ValueMemoryDataSource typed to PrefillAddress, adding no
 * members and taking no constructor arguments.
 */
package com.telvinor.android.repositories.prefilladdress.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import javax.inject.Inject

class PrefillAddressLocalDataSource @Inject constructor() : ValueMemoryDataSource<PrefillAddress>()
