/*
 * Holds the parsed additives-and-allergens XML; strict = false skips unknown elements, and because
 * every element is optional, a missing list stays empty and a missing verified flag stays false.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "additivesallergens", strict = false)
class AdditivesAllergensResult : RequestResult() {
    @field:ElementList(name = "allergens", entry = "allergen", required = false)
    var allergens: MutableList<String> = mutableListOf()

    @field:ElementList(name = "additives", entry = "additive", required = false)
    var additives: MutableList<String> = mutableListOf()

    @field:Element(name = "verified", required = false)
    var allergensVerified = false
}
