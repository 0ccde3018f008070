/*
 * A row whose text is the localized allergens-verified message, looked up on every read.
 */
package com.telvinor.android.additivesallergens

import com.telvinor.android.common.TextProviderImpl

class AllergensVerifiedByText : AdditivesAllergensTextRow {
    override val text: String
        get() = TextProviderImpl.get("menu", "info", "allergens_verified_by_restaurant")
}
