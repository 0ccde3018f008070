/*
 * Defines the Dagger component built once for the whole app through its Builder. The application,
 * the configuration and the dataset are bound as instances, and the three dependency components
 * must be passed before build(). The component hands out builders for the order flow and feature
 * subcomponents and injects the application. Through its supertypes it also exposes provisions
 * that other graphs depend on.
 */
package com.telvinor.android.di.components

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.bff.di.BffComponent
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.data.Dataset
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.di.search.SearchDataDependencies
import com.telvinor.android.local.di.LocalComponent
import com.telvinor.citymeal.di.CityMealComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Application-wide graph. BffComponent, LocalComponent and CityMealComponent are the outer modules'
 * graphs it draws data sources from.
 */
@Singleton
@Component(dependencies = [BffComponent::class, LocalComponent::class, CityMealComponent::class])
interface AppComponent : OuterDependencies, SearchDataDependencies {
    fun orderFlowComponentBuilder(): OrderFlowComponent.Builder
    fun featureComponentBuilder(): FeatureComponent.Builder
    fun inject(application: TakeawayApplication)

    /**
     * Dagger's generated builder throws at build() if a dependency component or a non-null bound
     * instance was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: TakeawayApplication): Builder

        @BindsInstance
        fun takeawayConfiguration(takeawayConfiguration: TakeawayConfiguration): Builder

        @BindsInstance
        fun dataset(dataset: Dataset): Builder

        fun bffComponent(bffComponent: BffComponent): Builder
        fun localComponent(localComponent: LocalComponent): Builder
        fun cityMealComponent(cityMealComponent: CityMealComponent): Builder
        fun build(): AppComponent
    }
}
