package com.telvinor.android.repositories.menu.model.products

import java.io.Serializable

/**
 * Choices offered with a product size: one of a list (SPINNER) or any number of them (CHECKBOX).
 */
class AdditionGroup(
    val id: String,
    val name: String,
    val type: LayoutType,
    val additionIds: List<String>
) : Serializable {

    enum class LayoutType { SPINNER, CHECKBOX }
}
