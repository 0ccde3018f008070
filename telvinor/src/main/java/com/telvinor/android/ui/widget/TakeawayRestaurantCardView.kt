/*
 * Custom card view that inflates a restaurant item layout into itself. Its setters update the
 * name, cuisines, up to four detail rows, a badge, the logo, the rating and the shadow animator.
 * Each setter calls findViewById on every use, so no view is cached, and all of them depend on
 * init having inflated the layout first. Nullable parameters mean leave unchanged, but text
 * arguments are assigned even when null. Translated badge text goes through a private helper that
 * applies replacements, a prefix and a suffix.
 */
package com.telvinor.android.ui.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.isValidForGlide
import com.telvinor.android.ui.util.loadImage

open class TakeawayRestaurantCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Valid detailIndex values for setDetailView; index 0 maps to the views whose IDs end in 1,
     * and so on up to index 3 mapping to 4.
     */
    companion object {
        const val DETAIL_INDEX_0 = 0
        const val DETAIL_INDEX_1 = 1
        const val DETAIL_INDEX_2 = 2
        const val DETAIL_INDEX_3 = 3
    }

    enum class OrderMode {
        DELIVERY, PICKUP
    }
    init {
        // Inflating with this as root attaches the layout as a child here, which the findViewById
        // calls and getChildAt(0) in setShadowEnabled rely on.
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.restaurant_item, this)
    }

    /**
     * Replaces the first child's state list animator; true selects the map item animator and false
     * the list item animator.
     */
    fun setShadowEnabled(enabled: Boolean) {
        getChildAt(0).stateListAnimator =
            AnimatorInflater.loadStateListAnimator(
                context, if (enabled) R.animator.restaurant_map_item_animator
                else R.animator.card_list_item_animator
            )
    }

    fun setRestaurantName(name: String?) {
        val nameView = this.findViewById<TakeawayTextView>(R.id.restaurantListItemName)
        nameView.text = name
    }

    fun setCuisines(cuisines: String?) {
        val cuisinesView = this.findViewById<TakeawayTextView>(R.id.restaurantListItemCuisines)
        cuisinesView.text = cuisines
    }

    @JvmOverloads
    fun setDetailView(
        detailIndex: Int,
        text: String? = null,
        redColor: Boolean? = null,
        @DrawableRes iconRes: Int? = null,
        visible: Boolean? = null
    ) {
        // Destructures the container, icon and text view for the row; an index outside 0..3, such
        // as 4, throws IllegalArgumentException before anything changes.
        val (container, icon, textView) = when (detailIndex) {
            DETAIL_INDEX_0 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer1),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon1),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText1)
            )
            DETAIL_INDEX_1 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer2),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon2),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText2)
            )
            DETAIL_INDEX_2 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer3),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon3),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText3)
            )
            DETAIL_INDEX_3 -> Triple(
                findViewById<LinearLayout>(R.id.restaurantListItemDetailContainer4),
                findViewById<AppCompatImageView>(R.id.restaurantListItemDetailIcon4),
                findViewById<TakeawayTextView>(R.id.restaurantListItemDetailText4)
            )
            else -> throw IllegalArgumentException("detailIndex must be one of 0, 1, 2, 3 (received: $detailIndex)")
        }

        // A null visible, iconRes or redColor leaves that property as it was, so a row can be
        // updated piecemeal.
        if (visible != null) {
            container.visibility = if (visible) View.VISIBLE else View.GONE
        }

        if (iconRes != null) {
            icon.setImageResource(iconRes)
        }

        if (redColor != null) {
            // MULTIPLY tints the icon; the grey case uses brown_grey for the icon and a different
            // resource, brownish_grey, for the text.
            icon.setColorFilter(
                ContextCompat.getColor(
                    context, if (redColor) {
                        R.color.light_red
                    } else {
                        R.color.brown_grey
                    }
                ), PorterDuff.Mode.MULTIPLY
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (redColor) {
                        R.color.light_red
                    } else {
                        R.color.brownish_grey
                    }
                )
            )
        }

        // Text is always set, so a call with only an index and visibility clears the row's text to
        // null.
        textView.text = text
    }

    /**
     * The visibility, text and background setters all target the same restaurantListItemNewTag
     * view.
     */
    fun setBadgeVisible(visible: Boolean) {
        val newTagView = this.findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag)
        newTagView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBadgeText(text: String?) {
        val badgeView = this.findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag)
        badgeView.text = text
    }

    /**
     * Overload for translatable badge text; it passes the optional replacements and suffix but
     * never a prefix.
     */
    @JvmOverloads
    fun setBadgeText(
        page: String,
        section: String,
        string: String,
        replaceWords: Map<String, String>? = null,
        suffix: String? = null
    ) {
        val badgeView = this.findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag)
        setTextView(
            badgeView,
            page,
            section,
            string,
            replaceWords,
            suffix = suffix
        )
    }

    fun setBadgeBackground(@DrawableRes background: Int) {
        val badgeView = this.findViewById<TakeawayTextView>(R.id.restaurantListItemNewTag)
        badgeView.setBackgroundResource(background)
    }

    fun setRestaurantLogo(logoUrl: String?) {
        if (logoUrl == null) {
            val logoView = this.findViewById<AppCompatImageView>(R.id.restaurantListItemImage)
            logoView.setImageDrawable(null)
        } else {
            if (isValidForGlide(context) && (logoUrl.startsWith("http://") ||
                logoUrl.startsWith("https://"))
            ) {
                val logoView = this.findViewById<AppCompatImageView>(R.id.restaurantListItemImage)
                logoView.loadImage(logoUrl)
            }
        }
    }

    /**
     * The rating and the count both go as strings to the same RatingView.
     */
    fun setRatingStars(rating: String) {
        val ratingBar = this.findViewById<RatingView>(R.id.restaurantListItemRatingBar)
        ratingBar.setRating(rating)
    }

    fun setTotalRatings(text: String) {
        val ratingBar = this.findViewById<RatingView>(R.id.restaurantListItemRatingBar)
        ratingBar.setCount(text)
    }

    private fun setTextView(
        textView: TextView,
        page: String,
        section: String,
        key: String,
        replaceWords: Map<String, String>? = null,
        prefix: String? = null,
        suffix: String? = null
    ) {
        // The same page, section and key are passed for both argument triples of
        // setTranslatableText.
        textView.setTranslatableText(
            page,
            section,
            key,
            page,
            section,
            key
        )

        // Replacements are applied in the map's iteration order, then the prefix, then the suffix,
        // each only if given.
        replaceWords?.forEach { (word, replacement) ->
            textView.setTranslatableTextValueReplacement(word, replacement)
        }

        if (prefix != null) {
            textView.setTranslatableTextPrefix(prefix)
        }

        if (suffix != null) {
            textView.setTranslatableTextSuffix(suffix)
        }
    }
}
