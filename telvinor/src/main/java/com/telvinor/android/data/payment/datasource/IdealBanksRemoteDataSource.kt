/*
 * Loads the iDEAL banks model remotely; it must be called from a coroutine.
 */
package com.telvinor.android.data.payment.datasource

import com.telvinor.android.data.payment.model.IdealBanksDataModel

interface IdealBanksRemoteDataSource {
    suspend fun getIdealBanks(): IdealBanksDataModel
}
