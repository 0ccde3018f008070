/*
 * Maps an item id to a translation key, for example "Gluten.Wheat" to
 * "aa_additives_new_gluten_wheat" and "new_x" to "aa_additives_new_x".
 */
package com.telvinor.android.additivesallergens

import com.telvinor.android.common.TextProviderImpl
import java.util.Locale

class AdditivesAllergensTranslatedText(id: String) : AdditivesAllergensText(
    text = TextProviderImpl.get("menu", "info", id.toLowerCase(Locale.ROOT).replace(".", "_").let { pId ->
        if (pId.startsWith("new")) "aa_additives_$pId" else "aa_additives_new_$pId"
    })
)
