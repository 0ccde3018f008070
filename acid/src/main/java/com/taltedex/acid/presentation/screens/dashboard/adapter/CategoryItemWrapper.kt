/*
 * Wraps a qualified category with its list position and click callback; equals and hashCode use
 * only item and position, so two wrappers that differ only in their callbacks compare equal.
 */
package com.taltedex.acid.presentation.screens.dashboard.adapter

import com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier.QualifiedCategory

class CategoryItemWrapper(
        val item: QualifiedCategory,
        val position: Int,
        val onCategoryClick: () -> Unit) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryItemWrapper

        if (item != other.item) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode() * 31 + position
    }
}
