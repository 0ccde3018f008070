/*
 * Builds the restaurant header shown above a menu, covering the image, logo, name, description,
 * rating, favorite toggle, info button and basket hint. Each setter writes into one inflated
 * binding and takes its user-facing and accessibility strings from the text provider by group,
 * section and key. Callers register click callbacks separately from the state setters, so the view
 * only forwards clicks and holds no business state. The favorite state is mirrored onto an
 * external menu item as well as the header's own button. Images are loaded through Glide, and the
 * header image is only fetched while its view is still empty.
 */
package com.telvinor.android.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.MenuCardHeaderComponentBinding
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.util.GlideApp
import java.text.DecimalFormat

class MenuHeader : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this binding
     * exists before the init block below reads it.
     */
    private val binding: MenuCardHeaderComponentBinding =
        MenuCardHeaderComponentBinding.inflate(LayoutInflater.from(context), this, true)

    var menuHeaderContainer: ConstraintLayout
    var menuHeaderImage: AppCompatImageView

    init {
        menuHeaderContainer = binding.menuHeaderDetails
        menuHeaderImage = binding.menuHeaderImage
    }

    fun setupInfoButton(orderMode: OrderMode, onClickCallback: () -> Unit) {
        binding.menuHeaderRestaurantInfoButton.setOnClickListener { onClickCallback() }
        // Pickup and dine-in orders describe the button with the info-tab text; every other order
        // mode uses the generic accessibility label.
        val infoText = when {
            orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) -> TextProviderImpl.get("menu", "header", "info_tab_pickup")
            else -> TextProviderImpl.get("accessibility", "menu", "info_button")
        }
        val infoHint = TextProviderImpl.get("accessibility", "menu", "info_hint")
        // Example: with infoText "Info" and infoHint "Double tap to open", the button is announced
        // as "Info, Double tap to open".
        binding.menuHeaderRestaurantInfoButton.contentDescription = infoText + ", " + infoHint
    }

    fun setFavoriteClickListener(onClickCallback: () -> Unit) {
        binding.menuHeaderRestaurantFavoriteButton.setOnClickListener { onClickCallback() }
    }

    /**
     * Updates the given menu item and the header button together, using the white drawable
     * variants on the menu item and the plain ones on the button.
     */
    fun setFavorite(
        favoriteMenuItem: MenuItem,
        isFavorite: Boolean,
        animate: Boolean
    ) {
        // The title and content description describe the action a tap will perform, so a favorited
        // restaurant offers the delete text.
        if (isFavorite) {
            val favoriteText = TextProviderImpl.get("accessibility", "favorite", "delete_button")
            favoriteMenuItem.setTitle(favoriteText)
            binding.menuHeaderRestaurantFavoriteButton.contentDescription = favoriteText
            // Each animated vector is created fresh and started immediately, so it plays once from
            // the unfavorited look to the favorited one.
            if (animate) {
                val vector =
                    AnimatedVectorDrawableCompat.create(context, R.drawable.to_favorite_white)
                favoriteMenuItem.setIcon(vector)
                vector!!.start()
                val vectorImage = AnimatedVectorDrawableCompat.create(context, R.drawable.to_favorite)
                binding.menuHeaderRestaurantFavoriteButton.setImageDrawable(vectorImage)
                vectorImage!!.start()
            } else {
                favoriteMenuItem.setIcon(R.drawable.favorite_on_white)
                binding.menuHeaderRestaurantFavoriteButton.setImageResource(R.drawable.favorite_on)
            }
        } else {
            val notFavoriteText = TextProviderImpl.get("accessibility", "favorite", "add_button")
            favoriteMenuItem.setTitle(notFavoriteText)
            binding.menuHeaderRestaurantFavoriteButton.contentDescription = notFavoriteText
            favoriteMenuItem.setIcon(R.drawable.favorite_off_white)
            binding.menuHeaderRestaurantFavoriteButton.setImageResource(R.drawable.favorite_off)
        }
    }

    fun setRatingClickListener(onClickCallback: () -> Unit) {
        binding.menuHeaderRestaurantReviews.setOnClickListener { onClickCallback() }
    }

    fun setRating(rating: Float) {
        binding.menuHeaderRestaurantRatingBar.rating = rating
    }

    fun setupRating(rating: Float, ratingCount: Int) {
        if (ratingCount > 0) {
            var reviewsText = TextProviderImpl.get("restaurants", "restaurant", "reviews")
            // Example: a ratingCount of 12 replaces the "$reviews" placeholder with "12"; a count
            // of 0 or less hides the reviews label instead.
            reviewsText = reviewsText.replace("\$reviews", ratingCount.toString(), false)
            binding.menuHeaderRestaurantReviewsTextView.text = reviewsText
            binding.menuHeaderRestaurantReviewsTextView.visibility = VISIBLE
        } else binding.menuHeaderRestaurantReviewsTextView.visibility = GONE

        val ratingText = StringBuilder()
        // A rating of exactly zero is treated as having no rating at all.
        if (rating == 0f) {
            ratingText.append(TextProviderImpl.get("accessibility", "review", "no_rating"))
            binding.menuHeaderRestaurantRatingBar.importantForAccessibility =
                IMPORTANT_FOR_ACCESSIBILITY_AUTO
            binding.menuHeaderRestaurantRatingBar.contentDescription =
                ratingText.toString()
            // Hiding every child of the rating bar from accessibility makes a screen reader
            // announce only the bar's own "no rating" description.
            for (i in 0 until binding.menuHeaderRestaurantRatingBar.childCount) binding.menuHeaderRestaurantRatingBar.getChildAt(
                i
            ).importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            // With a rating, the spoken summary is attached to the reviews text view rather than
            // the rating bar.
            ratingText.append(
                TextProviderImpl.get(
                    "accessibility",
                    "restaurant_list",
                    "rating"
                ).replace("\$stars", DecimalFormat("#.#").format(rating), false)
            )
                .append(", ")
                .append(
                    TextProviderImpl.get("menu", "review", "total_reviews").replace("\$number", ratingCount.toString(), false)
                )
                .append(". ")
            binding.menuHeaderRestaurantReviewsTextView.contentDescription =
                ratingText.toString()
        }
    }

    fun setBasketAccessibility(onClickCallback: () -> Unit) {
        binding.basketInstructions.visibility = VISIBLE
        binding.basketInstructions.contentDescription =
            TextProviderImpl.get("accessibility", "basket", "basket_hint")

        binding.basketInstructions.setOnClickListener { onClickCallback() }
    }

    fun setHeaderImage(imageUrl: String?, animate: Boolean) {
        // Once the image view holds a drawable, later calls do nothing, which avoids reloading and
        // re-fading the header on repeated setup.
        if (imageUrl != null && binding.menuHeaderImage.drawable == null) {
            GlideApp.with(context)
                .load(imageUrl)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Fade the loaded header image in
                        if (animate) {
                            // Alpha is reset to 0 before the animation so the fade always starts
                            // from fully transparent.
                            menuHeaderImage.alpha = 0f
                            menuHeaderImage
                                .animate()
                                .alpha(HEADER_ALPHA_VALUE)
                                .setDuration(HEADER_IMAGE_ANIMATION_DURATION)
                                .start()
                        }
                        // Returning false lets Glide still set the drawable on the image view; the
                        // listener only adds the fade.
                        return false
                    }
                })
                .into(binding.menuHeaderImage)
        }
    }

    fun setupRestaurantDescription(
        textExpanded: String,
        textCollapsed: String,
        onClickCallback: (isExpanded: Boolean) -> Unit
    ) {
        // The two strings and the callback are handed to the description view, which reports
        // whether it is now expanded on each toggle.
        binding.menuHeaderRestaurantDescription.setExpandCollapseTexts(
            textExpanded,
            textCollapsed
        )
        binding.menuHeaderRestaurantDescription.expandCollapseListener =
            { isExpanded: Boolean -> onClickCallback(isExpanded) }
    }

    fun setRestaurantDescription(hasRestaurantInfo: Boolean, restaurantInfo: String) {
        if (hasRestaurantInfo) {
            binding.menuHeaderRestaurantDescription.text = restaurantInfo
            // The fade targets full opacity over the header image duration; visibility is set in
            // the same call, so the text becomes visible while the alpha animates.
            binding.menuHeaderRestaurantDescription
                .animate()
                .alpha(HEADER_ALPHA_VALUE)
                .setDuration(HEADER_IMAGE_ANIMATION_DURATION)
                .start()
            binding.menuHeaderRestaurantDescription.visibility = VISIBLE
        } else {
            binding.menuHeaderRestaurantDescription.visibility = GONE
        }
    }

    var restaurantName: String? = null
        set(value) {
            field = value
            binding.menuHeaderRestaurantName.text = value
        }

    var menuHeaderRestaurantLogo: String? = null
        set(value) {
            field = value
            // The logo is reloaded on every assignment, unlike the header image, which loads only
            // once.
            Glide.with(context)
                .load(value)
                .into(binding.menuHeaderRestaurantLogo)
        }

    companion object {
        /**
         * Both fades end fully opaque; the duration is in milliseconds.
         */
        const val HEADER_ALPHA_VALUE = 1.0f
        const val HEADER_IMAGE_ANIMATION_DURATION = 350L
    }

}
