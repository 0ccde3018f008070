/*
 * Dagger module that supplies app-wide helpers from companion functions. All but the text provider
 * carry @Singleton, so a scoped component keeps one instance of each.
 */
package com.telvinor.android.di.modules.app

import android.app.backup.BackupManager
import android.content.Context
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsScreenNameManagerImpl
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.AnalyticsTitleManagerImpl
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.repositories.leanplum.model.LeanplumConverter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule {
    companion object {
        /**
         * Returns the interface type, so injection points must ask for AnalyticsScreenNameManager,
         * not the Impl class.
         */
        @Provides
        @Singleton
        fun bindAnalyticsScreenNameManager(): AnalyticsScreenNameManager = AnalyticsScreenNameManagerImpl()

        @Provides
        @Singleton
        fun provideAnalyticsTitleManager(): AnalyticsTitleManager = AnalyticsTitleManagerImpl()

        /**
         * The Context comes from the graph. Since this is a singleton, the BackupManager keeps
         * whichever Context the first request receives.
         */
        @Provides
        @Singleton
        fun provideBackupManager(context: Context) = BackupManager(context)

        @Provides
        @Singleton
        fun provideCheckoutFormModeMemoryDataSource() = CheckoutFormModeMemoryDataSource()

        @Provides
        @Singleton
        fun provideCoroutineContextProvider() = CoroutineContextProvider()

        /**
         * The converter is created here, not taken from the graph, so the helper gets its own
         * converter instance.
         */
        @Provides
        @Singleton
        fun provideLeanplumHelper() = LeanplumHelper(LeanplumConverter())

        /**
         * No scope is needed: TextProviderImpl is referenced as a value, not constructed, so every
         * request yields that same object.
         */
        @Provides
        fun provideTextProvider(): TextProvider = TextProviderImpl
    }
}
