/*
 * Turns a parsed additives-and-allergens answer into the domain object, handing over its
 * allergens, additives and verified flag in that order.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import javax.inject.Inject

class AdditivesAllergensMapper @Inject constructor() {

    fun mapToDomain(result: AdditivesAllergensResult) = AdditivesAllergens(result.allergens, result.additives, result.allergensVerified)
}
