/*
 * Section headers for the additives, allergens and nutrition lists, each resolving its title
 * through TextProviderImpl from a fixed page, section and key.
 */
package com.telvinor.android.additivesallergens

import com.telvinor.android.common.TextProviderImpl

enum class AdditivesAllergensHeader(
    private val textPage: String,
    private val textSection: String,
    private val textString: String
) : AdditivesAllergensTextRow {
    /*
    Additives = Zusatzstoffe
     */
    ADDITIVES("menu", "info", "aa_additives"),

    /*
    Allergen = Allergene
     */
    ALLERGENS("menu", "info", "aa_allergens"),

    /**
     * Nutritional Facts = Nährwerte
     */
    NUTRITION_FACTS("menu", "info", "nutrition_title");

    /**
     * Looked up on every read, so the title follows whatever text the provider currently holds.
     */
    override val text: String
        get() = TextProviderImpl.get(textPage, textSection, textString)
}
