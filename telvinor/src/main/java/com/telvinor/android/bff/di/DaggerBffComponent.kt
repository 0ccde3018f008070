/*
 * Builds the BFF data sources on demand from one context and configuration. Each source is created
 * on the first call to its accessor and then reused, so repeated calls on one component return the
 * same instance. Callers get a component through factory().create.
 */
package com.telvinor.android.bff.di

import android.content.Context
import com.telvinor.android.bff.assistant.AssistantApiDataSource
import com.telvinor.android.bff.authentication.JwtApiDataSource
import com.telvinor.android.bff.payment.PaymentMethodsApiDataSource
import com.telvinor.android.bff.search.SearchApiDataSource
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration

/**
 * The BFF graph: one data source of each kind on the configured BFF base URL.
 */
class DaggerBffComponent private constructor(context: Context, configuration: TakeawayConfiguration) : BffComponent {
    /**
     * lazy defaults to synchronized initialization, so concurrent first calls still build only one
     * instance.
     */
    private val paymentsRemoteDataSource by lazy { PaymentMethodsApiDataSource(context, configuration) }
    private val jwtRemoteDataSource by lazy { JwtApiDataSource(context, configuration) }
    private val assistantRemoteDataSource by lazy { AssistantApiDataSource(context, configuration) }
    private val searchRemoteDataSource by lazy { SearchApiDataSource(context, configuration) }

    override fun paymentsRemoteDataSource() = paymentsRemoteDataSource

    override fun jwtRemoteDataSource() = jwtRemoteDataSource

    override fun assistantRemoteDataSource() = assistantRemoteDataSource

    override fun searchRemoteDataSource() = searchRemoteDataSource

    /**
     * Every create call returns a new component, so instances are shared within a component but
     * never across components.
     */
    class Factory {
        fun create(context: Context, configuration: TakeawayConfiguration): BffComponent = DaggerBffComponent(context, configuration)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
