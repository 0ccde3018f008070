/*
 * Maps an additive id to a translation key under menu/info and uses its translated text as the row
 * text.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.common.TextProviderImpl
import java.util.Locale

class AdditivesAllergensTranslatedText(id: String) : AdditivesAllergensText(TextProviderImpl.get("menu", "info", translatedTextString(id)))

private fun translatedTextString(id: String): String {
    val locale = Locale.ROOT
    /**
     * Locale.ROOT keeps the lowercasing independent of the device language.
     */
    val identifier = id.lowercase(locale).replace(".", "_")
    /**
     * "New.A1" gives "aa_additives_new_a1", and so does "A1".
     */
    return if (identifier.startsWith("new")) {
        "aa_additives_$identifier"
    } else {
        "aa_additives_new_$identifier"
    }
}
