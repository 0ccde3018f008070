package com.telvinor.android.bff.di

import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource

/**
 * Graph of the BFF (JSON API) data sources that the app graph takes as a dependency.
 */
interface BffComponent {
    fun paymentsRemoteDataSource(): PaymentMethodsRemoteDataSource
    fun jwtRemoteDataSource(): JwtDataSource
    fun assistantRemoteDataSource(): AssistantRemoteDataSource
    fun searchRemoteDataSource(): SearchRemoteDataSource
}
