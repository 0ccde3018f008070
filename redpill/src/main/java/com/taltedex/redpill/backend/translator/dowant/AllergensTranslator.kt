/*
 * Maps allergen data between the backend DowantAllergens and the app's LmivContent in both
 * directions, making one Lmiv per DowantAllergen in list order.
 */
package com.taltedex.redpill.backend.translator.dowant

import com.taltedex.redpill.backend.model.dowant.allergen.DowantAllergen
import com.taltedex.redpill.backend.model.dowant.allergen.DowantAllergens
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.allergens.Lmiv
import com.taltedex.redpill.model.allergens.LmivContent
import rx.functions.Func1

class AllergensTranslator : Translator<DowantAllergens, LmivContent> {
    override fun from(): Func1<DowantAllergens, LmivContent> {
        // A null name, slug, tag or type becomes an empty string here, so a value that arrived as
        // null goes back as "" if the content is later passed to to().
        return Func1 { allergens: DowantAllergens ->
            return@Func1 LmivContent(allergens.data.map { Lmiv(it.name ?: "", it.slug ?: "", it.tag ?: "", it.type ?: "") }.toList())
        }
    }

    override fun to(): Func1<LmivContent, DowantAllergens> {
        return Func1 { content: LmivContent ->
            DowantAllergens().also { allergens ->
                allergens.data = content.lmivs.map {
                    // Fields are copied as they are, so empty strings are not turned back into
                    // nulls.
                    DowantAllergen(it.name, it.slug, it.tag, it.type)
                }.toList()
            }
        }
    }
}
