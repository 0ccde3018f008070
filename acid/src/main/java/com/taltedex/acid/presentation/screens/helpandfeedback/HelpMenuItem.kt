/*
 * One help menu entry, keyed by the string resource it displays.
 */
package com.taltedex.acid.presentation.screens.helpandfeedback

import android.support.annotation.StringRes

data class HelpMenuItem(@StringRes val stringId: Int) {

}
