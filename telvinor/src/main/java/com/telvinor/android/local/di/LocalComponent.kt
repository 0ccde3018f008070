/*
 * Exposes the four on-device data sources by interface type, so callers depend only on the data
 * layer's contracts; DaggerLocalComponent backs each accessor with one lazily built instance that
 * it returns on every call.
 */
package com.telvinor.android.local.di

import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource

/**
 * Graph of the on-device data sources that the app graph takes as a dependency.
 */
interface LocalComponent {
    fun selectedPaymentLocalDataSource(): SelectedPaymentMethodIdDataSource
    fun dismissedPromotionsLocalDataSource(): DismissedPromotionsLocalDataSource
    fun chatSessionLocalDataSource(): ChatSessionLocalDataSource
    fun recentSearchLocalDataSource(): RecentSearchLocalDataSource
}
