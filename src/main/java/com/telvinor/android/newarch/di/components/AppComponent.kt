/*
 * Root Dagger graph for the app. It combines the listed modules and keeps one instance of every
 * @Singleton binding for as long as it lives. It also hands out builders for three subcomponents,
 * which can use all of those bindings. It must be created through its Builder, with both the
 * ApplicationModule and the application instance set before build().
 */
package com.telvinor.android.newarch.di.components

import com.telvinor.android.newarch.di.modules.app.ApplicationModule
import com.telvinor.android.newarch.di.modules.app.ConfigModule
import com.telvinor.android.newarch.di.modules.app.LoginModule
import com.telvinor.android.newarch.di.modules.app.NetworkModule
import com.telvinor.android.newarch.di.modules.app.NotificationModule
import com.telvinor.android.newarch.di.modules.app.StorageModule
import com.telvinor.android.newarch.di.modules.app.UserLocationModule
import com.telvinor.android.newarch.di.modules.app.UserModule
import com.telvinor.android.newarch.di.modules.features.personalinformation.PersonalInformationModule
import com.telvinor.android.newarch.general.TakeawayApplication

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Component(
    modules = [
        NetworkModule::class,
        StorageModule::class,
        NotificationModule::class,
        ApplicationModule::class,
        UserModule::class,
        LoginModule::class,
        ConfigModule::class,
        UserLocationModule::class,
        PersonalInformationModule::class
    ]
)
@Singleton
interface AppComponent {
    fun orderFlowComponentBuilder(): OrderFlowComponent.Builder
    fun bridgeComponentBuilder(): BridgeComponent.Builder
    fun featureComponentBuilder(): FeatureComponent.Builder

    @Component.Builder
    interface Builder {
        /**
         * Needed because ApplicationModule takes constructor arguments that Dagger cannot supply
         * itself. build() fails if this was never called, while Dagger creates the other modules
         * on its own.
         */
        fun applicationModule(applicationModule: ApplicationModule): Builder

        fun build(): AppComponent

        /**
         * Puts the given application object into the graph, so any binding can inject
         * TakeawayApplication directly.
         */
        @BindsInstance
        fun application(application: TakeawayApplication): Builder
    }
}
