/*
 * A data row showing a localized body with the restaurant's phone number inserted, plus read-more
 * and read-less labels.
 */
package com.telvinor.android.additivesallergens

import com.telvinor.android.common.TextProviderImpl

data class AdditivesAllergensWarningRow(
    private val phoneNumber: String
) : AdditivesAllergensTextRow {

    /**
     * The labels are resolved once at construction, but `text` is looked up again on every read.
     */
    val readMoreText = TextProviderImpl.get("menu", "menu", "category_description_read_more")
    val readLessText = TextProviderImpl.get("menu", "menu", "read_less")

    override val text: String
        get() = TextProviderImpl.get("menu", "info", "ch_aa_body").replace("\$phoneNumber", phoneNumber)
}
