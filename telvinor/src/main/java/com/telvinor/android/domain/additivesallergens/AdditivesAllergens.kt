/*
 * Holds an item's allergen and additive lists plus a verified flag; each defaults to empty or
 * false.
 */
package com.telvinor.android.domain.additivesallergens

import java.io.Serializable

data class AdditivesAllergens(
    val allergens: List<String> = emptyList(),
    val additives: List<String> = emptyList(),
    val allergensVerified: Boolean = false
) : Serializable
