/*
 * Holds the data that RestaurantBadgeView renders. Text, colours and background each come as a raw
 * value and as a resource, and the view prefers the resource for text and colours.
 */
package com.taltedex.acid.presentation.view.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

open class Badge(open val text: CharSequence? = null,
                 @StringRes open val textRes: Int? = null,
                 val iconUri: String? = null,
                 @DrawableRes open val iconRes: Int? = null,
                 val textColor: Int = Color.WHITE,
                 @ColorRes open val textColorRes: Int? = null,
                 open val badgeColor: Int = Color.WHITE,
                 @ColorRes open val badgeColorRes: Int? = null,
                 val badgeBackground: Drawable? = null,
                 @DrawableRes val badgeBackgroundRes: Int? = null,
                 private val forScreen: Array<ForScreen> = ForScreen.values()) {

  /**
   * forScreen defaults to every ForScreen value, so an unrestricted badge matches any screen.
   */
  fun isForScreen(screen: ForScreen) = forScreen.contains(screen)
}
