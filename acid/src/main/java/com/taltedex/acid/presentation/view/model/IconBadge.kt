/*
 * Icon-only badge; with no background drawable, the view fills it with badgeColorRes.
 */
package com.taltedex.acid.presentation.view.model

import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes

class IconBadge(@DrawableRes override val iconRes: Int, @ColorRes override val badgeColorRes: Int) : Badge()
