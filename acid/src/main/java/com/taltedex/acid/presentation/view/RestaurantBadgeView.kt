/*
 * Renders a Badge as a styled text view. bindData applies the background, the text and colour, and
 * a resource icon. It then starts a load for a remote icon, which replaces the left drawable when
 * it arrives. The image loader is injected at construction, except in the layout editor.
 */
package com.taltedex.acid.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.images.ImageLoader
import com.taltedex.acid.presentation.view.model.Badge
import javax.inject.Inject

class RestaurantBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

  /**
   * Only the injection in init sets this, and it is lateinit. Binding a badge with an iconUri
   * before injection has run therefore throws.
   */
  @Inject lateinit var imageLoader: ImageLoader

  private val iconSize by lazy { resources.getDimensionPixelSize(R.dimen.badge_icon_size) }
  private val padding by lazy { resources.getDimensionPixelSize(R.dimen.badge_padding) }
  private val iconPadding by lazy { resources.getDimensionPixelSize(R.dimen.badge_icon_padding) }

  init {
    whenNotInEditMode { AcidApplication.getScopedGraph(RestaurantBadgeViewModule()).inject(this) }
  }

  fun bindData(badge: Badge) {
    applyBackground(badge)
    applyText(badge)
    applyIconRes(badge)
    // This runs after applyIconRes, so a loaded image replaces any resource icon. It is forced to
    // an iconSize square because setCompoundDrawables uses the bounds as given.
    badge.iconUri?.let { url ->
      imageLoader.loadImage(url, this) { drawable ->
        drawable.setBounds(0, 0, iconSize, iconSize)
        setCompoundDrawables(drawable, null, null, null)
        compoundDrawablePadding = iconPadding * 2
      }
    }
  }

  private fun applyBackground(badge: Badge) {

    // Picks one source in order: a Drawable, then a drawable resource, then a solid colour. Only
    // the two drawable branches set padding and bold type.
    badge.badgeBackground?.let { drawable ->
      adjustViewSettings(iconPadding, padding)
      background = drawable
    } ?: badge.badgeBackgroundRes?.let { drawableRes ->
      adjustViewSettings(paddingEnd = padding)
      setBackgroundResource(drawableRes)
    } ?: setBackgroundColor(withColorRes(badge.badgeColorRes, badge.badgeColor))
  }

  private fun withColorRes(colorRes: Int?, color: Int): Int {
    // A colour resource, when present, wins over the raw colour value.
    return colorRes?.let { ContextCompat.getColor(context, colorRes) } ?: color
  }

  private fun adjustViewSettings(paddingStart: Int = 0, paddingEnd: Int) {
    setPadding(paddingStart, 0, paddingEnd, 0); setTypeface(typeface, Typeface.BOLD)
  }

  private fun applyText(badge: Badge) {
    (badge.textRes?.let { resources.getString(it) ?: badge.text } ?: badge.text)?.let {
      text = it; setTextColor(withColorRes(badge.textColorRes, badge.textColor))
    }
  }

  private fun applyIconRes(badge: Badge) {
    badge.iconRes?.let { resId -> setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0) }
  }
}
