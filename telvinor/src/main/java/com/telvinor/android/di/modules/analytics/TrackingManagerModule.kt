/*
 * Dagger module supplying analytics SDK handles and the feature-flag client from companion
 * functions. The factories call these functions statically, so no module instance is needed.
 */
package com.telvinor.android.di.modules.analytics

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustInstance
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tagmanager.TagManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl
import dagger.Module
import dagger.Provides

@Module
class TrackingManagerModule {
    companion object {
        /**
         * Unscoped, so it runs on every request; getDefaultInstance returns Adjust's own shared
         * instance each time.
         */
        @Provides
        fun provideAdjustInstance(): AdjustInstance = Adjust.getDefaultInstance()

        /**
         * Also unscoped: each injection of AppEventsLogger builds a new logger from the given
         * Context.
         */
        @Provides
        fun provideAppEventsLogger(context: Context): AppEventsLogger = AppEventsLogger.newLogger(context)

        @Provides
        fun provideFirebaseInstance(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        /**
         * getInstance returns the library's shared TagManager for the process, so repeated calls
         * yield one object.
         */
        @Provides
        fun provideTagManager(context: Context): TagManager = TagManager.getInstance(context)

        /**
         * Flags set in memory win over those switched in the debug settings.
         */
        @Provides
        fun provideFeatureFlagClient(memorySource: FeatureFlagMemorySource, diskSource: FeatureFlagDiskSourceImpl) =
            FeatureFlagClient(listOf(memorySource, diskSource))
    }
}
