package com.telvinor.citymeal.di

import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource

/**
 * Graph of the iDEAL bank list source that the app graph takes as a dependency.
 */
interface CityMealComponent {
    fun idealBanksRemoteDataSource(): IdealBanksRemoteDataSource
}
