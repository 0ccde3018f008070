/*
 * Sealed base for packaged-good cards, each carrying a string resource used as its title.
 */
package com.taltedex.acid.presentation.screens.lmiv

import android.support.annotation.StringRes

sealed class PackagedGoodCard(@StringRes val title: Int)
