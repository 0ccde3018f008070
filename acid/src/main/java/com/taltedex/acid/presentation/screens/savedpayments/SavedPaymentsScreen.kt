/*
 * Registers the saved-payments screen as a Flow path bound to its layout. Equality and hash code
 * depend only on a single private tag, so any two SavedPaymentsScreen values compare equal.
 */
package com.taltedex.acid.presentation.screens.savedpayments

import com.taltedex.acid.R
import com.taltedex.acid.presentation.path.Layout
import com.taltedex.acid.presentation.screens.Screen

import flow.path.Path

@Layout(R.layout.screen_saved_payments)
object SavedPaymentsScreen : Path(), Screen {

    private val tag = ScreenTag.DEFAULT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SavedPaymentsScreen
        return tag == other.tag
    }

    override fun hashCode() = tag.hashCode()

    private enum class ScreenTag {
        DEFAULT
    }
}
