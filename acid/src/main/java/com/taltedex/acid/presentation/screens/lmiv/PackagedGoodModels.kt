/*
 * Infix helper so a string resource id reads "id describedWith text" when building
 * LabelledDescription values.
 */
package com.taltedex.acid.presentation.screens.lmiv

internal infix fun Int.describedWith(description: String) = LabelledDescription(this, description)
