/*
 * Brings two objects supplied by the caller into the graph, which is why AppComponent's builder
 * must receive this module before build().
 */
package com.telvinor.android.newarch.di.modules.app

import android.content.Context

import com.telvinor.android.R
import com.telvinor.android.core.CoroutineContextProvider
import com.telvinor.android.repositories.cleanup.model.TakeawayConfiguration

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApplicationModule(private val takeawayConfiguration: TakeawayConfiguration, private val context: Context) {

    @Provides
    @Singleton
    fun provideTakeawayConfiguration(): TakeawayConfiguration {
        // apply changes the very object passed in and returns it. Every holder of that object
        // therefore sees currentURL set from the string resource, and this happens once per
        // component.
        return takeawayConfiguration.apply { currentURL = context.getString(R.string.web_service_base_url) }
    }

    @Provides
    @Singleton
    fun provideContext() = context

    @Provides
    @Singleton
    fun provideCoroutineContextProvider() = CoroutineContextProvider()
}
