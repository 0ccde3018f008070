/*
 * Two flags: whether to show the banner, and whether in the secondary position.
 */
package com.telvinor.android.domain.experiments.model

data class HighlightGroceries(val showBanner: Boolean, val isSecondaryPosition: Boolean)
