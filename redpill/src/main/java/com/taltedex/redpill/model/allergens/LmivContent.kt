/*
 * Indexes a list of entries by slug and by type, building each index lazily on the first lookup.
 */
package com.taltedex.redpill.model.allergens

data class LmivContent(val lmivs: List<Lmiv>) {

    private val slugsMap: Map<String, Lmiv> by lazy { lmivs.associateBy { it.slug } }
    private val lmivGroups: Map<String, List<Lmiv>> by lazy { lmivs.groupBy { it.type } }

    fun findAllergen(bySlug: String): Lmiv? = slugsMap[bySlug]

    /**
     * Throws IllegalArgumentException for a type with no entries instead of returning an empty
     * list.
     */
    fun get(type: String): List<Lmiv> = lmivGroups[type] ?: throw IllegalArgumentException("Provided type does not exist: $type")

    companion object {
        const val ALLERGEN = "allergen"
        const val ADDITITVE = "additive"
    }
}
