package com.telvinor.android.repositories.allowance

/**
 * The allowance a user picked for the order at one restaurant; isSelected is false once it was
 * switched off again.
 */
data class AllowanceSelection(val allowanceId: String, val isSelected: Boolean)
