/*
 * Implements LocalComponent by building each preferences-backed data source from the context on
 * its first request and then returning that same instance, so every accessor call on one component
 * yields one shared source. The constructor is private, so a component comes only from
 * factory().create(context).
 */
package com.telvinor.android.local.di

import android.content.Context
import com.telvinor.android.local.chat.ChatSessionPreferencesDataSource
import com.telvinor.android.local.payment.SelectedPaymentMethodIdPreferencesDataSource
import com.telvinor.android.local.promotions.DismissedPromotionsPreferencesDataSource
import com.telvinor.android.local.recentsearch.RecentSearchPreferencesDataSource

/**
 * The on-device graph: each data source keeps its values in the app's preferences.
 */
class DaggerLocalComponent private constructor(context: Context) : LocalComponent {
    /**
     * lazy is synchronized by default, so concurrent first calls from two threads still create one
     * data source.
     */
    private val selectedPaymentLocalDataSource by lazy { SelectedPaymentMethodIdPreferencesDataSource(context) }
    private val dismissedPromotionsLocalDataSource by lazy { DismissedPromotionsPreferencesDataSource(context) }
    private val chatSessionLocalDataSource by lazy { ChatSessionPreferencesDataSource(context) }
    private val recentSearchLocalDataSource by lazy { RecentSearchPreferencesDataSource(context) }

    override fun selectedPaymentLocalDataSource() = selectedPaymentLocalDataSource

    override fun dismissedPromotionsLocalDataSource() = dismissedPromotionsLocalDataSource

    override fun chatSessionLocalDataSource() = chatSessionLocalDataSource

    override fun recentSearchLocalDataSource() = recentSearchLocalDataSource

    class Factory {
        /**
         * Each call makes a new component, whose data sources are separate from those of any other
         * component.
         */
        fun create(context: Context): LocalComponent = DaggerLocalComponent(context)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
