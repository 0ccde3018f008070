/*
 * Fixed header rows of the additives and allergens info; each entry holds the page, section and
 * key of its translated text.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.common.TextProviderImpl

enum class AdditivesAllergensHeader(private val textPage: String, private val textSection: String, private val textString: String) : AdditivesAllergensTextRow {
    ADDITIVES("menu", "info", "aa_additives"),
    ALLERGENS("menu", "info", "aa_allergens"),
    NUTRITION_FACTS("menu", "info", "nutrition_title");

    /**
     * The text is looked up again on every call rather than stored in the entry.
     */
    override fun getText(): String {
        return TextProviderImpl.get(textPage, textSection, textString)
    }
}
