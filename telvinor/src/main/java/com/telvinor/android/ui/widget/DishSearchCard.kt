/*
 * Shows one dish result as a card, and each settable property writes straight into a view of the
 * inflated layout, so the card keeps no state beyond those backing fields. The image is loaded
 * through Glide with a placeholder, and onViewRecycled clears that request so a reused card does
 * not receive a late image. Extra detail rows are passed through unchanged to the additionalInfo
 * child view.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.DishSearchCardBinding

class DishSearchCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * during construction.
     */
    private val binding = DishSearchCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Wraps the count in parentheses, for example "12" becomes "(12)".
     */
    private val totalRatingsFormat = "(%s)"

    var dishName: String? = null
        set(value) {
            field = value
            binding.dishName.text = field
        }

    var restaurantName: String? = null
        set(value) {
            field = value
            binding.restaurantName.text = field
        }

    var dishImage: String? = null
        set(value) {
            field = value
            // Each assignment starts a new Glide load into the same ImageView, showing the
            // placeholder until the image arrives.
            Glide.with(context)
                .load(value)
                .placeholder(R.drawable.ic_restaurant_placeholder_inset)
                .into(binding.dishImage)
        }

    var rating: String? = null
        set(value) {
            field = value
            binding.rating.text = value
        }

    var totalRatings: String? = null
        set(value) {
            field = value
            // Visibility of the whole rating container follows whether a count is set, and a null
            // count leaves the previous count text in place.
            binding.ratingContainer.goneUnless(field != null)
            if (field != null) {
                binding.totalRatings.text = String.format(totalRatingsFormat, field)
            }
        }

    var price: String? = null
        set(value) {
            field = value
            binding.price.text = field
        }

    fun setAdditionalInfo(
        detailIndex: Int,
        text: String? = null,
        iconRes: Int? = null,
        redColor: Boolean = false,
        greenColor: Boolean = false
    ) {
        binding.additionalInfo.setAdditionalInfo(detailIndex, text, iconRes, redColor, greenColor)
    }

    fun clearAdditionalInfo() {
        // Hides every child row but keeps it attached, so the rows stay available for later
        // setAdditionalInfo calls.
        binding.additionalInfo.children.forEach { it.visibility = View.GONE }
    }

    fun onViewRecycled() {
        // Clear the Glide request for the dish image
        Glide.with(context.applicationContext)
            .clear(binding.dishImage)
    }
}
