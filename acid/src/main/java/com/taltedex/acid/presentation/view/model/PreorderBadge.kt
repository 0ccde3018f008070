/*
 * Pre-order badge with caller text or a string resource; if both stay null, the view leaves its
 * current text unchanged.
 */
package com.taltedex.acid.presentation.view.model

import android.support.annotation.StringRes
import com.taltedex.acid.R

class PreorderBadge(override val text: CharSequence? = null, @StringRes override val textRes: Int? = null)
    : Badge(
        iconRes = R.drawable.ic_banner_pre_order,
        textColorRes = R.color.text_preorder,
        badgeBackgroundRes = R.drawable.badge_background_preorder
)
