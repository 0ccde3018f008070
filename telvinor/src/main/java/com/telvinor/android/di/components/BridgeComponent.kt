/*
 * Dagger subcomponent that supplies dependencies from the legal and restaurant modules to the
 * three bridge classes through member injection.
 */
package com.telvinor.android.di.components

import com.telvinor.android.bridges.countries.ConfigBridge
import com.telvinor.android.bridges.language.LanguageBridge
import com.telvinor.android.bridges.restaurants.BackwardsRestaurantsBridge
import com.telvinor.android.di.modules.features.legal.LegalModule
import com.telvinor.android.di.modules.orderflow.RestaurantModule

import dagger.Subcomponent

@Subcomponent(modules = [LegalModule::class, RestaurantModule::class])
interface BridgeComponent {

    fun inject(bridge: BackwardsRestaurantsBridge)
    fun inject(bridge: ConfigBridge)
    fun inject(bridge: LanguageBridge)

    /**
     * The builder takes no inputs, and build alone creates the subcomponent.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): BridgeComponent
    }
}
