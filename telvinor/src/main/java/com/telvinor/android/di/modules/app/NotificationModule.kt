/*
 * Dagger module providing one NotificationHelper per scoped component, built by a companion
 * function with no inputs.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.notification.NotificationHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NotificationModule {
    companion object {
        @Provides
        @Singleton
        fun provideNotificationHelper() = NotificationHelper()
    }
}
