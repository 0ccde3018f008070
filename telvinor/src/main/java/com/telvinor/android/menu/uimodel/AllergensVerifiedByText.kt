/*
 * A fixed row showing the translated note that the restaurant verified the allergens.
 */
package com.telvinor.android.menu.uimodel

import com.telvinor.android.common.TextProviderImpl

class AllergensVerifiedByText : AdditivesAllergensTextRow {

    override fun getText(): String {
        return TextProviderImpl.get("menu", "info", "allergens_verified_by_restaurant")
    }
}
