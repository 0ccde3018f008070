/*
 * Holds a string resource id for a divider row's text.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.delegates

import android.support.annotation.StringRes

data class DividerText(@StringRes val text: Int)
