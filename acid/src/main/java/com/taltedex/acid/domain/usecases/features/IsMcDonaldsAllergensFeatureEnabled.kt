/*
 * Declares a use case reporting, as a Single, whether the allergens feature switch is on.
 */
package com.taltedex.acid.domain.usecases.features

import io.reactivex.Single

interface IsMcDonaldsAllergensFeatureEnabled {
    operator fun invoke(): Single<Boolean>
}
