/*
 * Drives a RecyclerView that shows an overall-score header at position 0, then one row per review,
 * plus a trailing loading row while loadingRatings is true. Binding a row near the end asks the
 * ILoadRestaurantReviews callback for more reviews. Review rows parse the review time with either
 * of two patterns and reformat it in a locale picked from language, leaving out the year for the
 * current year. Setting onReviewDeclarationClick rebinds the header so its icon shows or hides.
 * Every review row also builds a spoken content description from the texts it has just set.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.MenuCardOverallScoreBinding
import com.telvinor.android.databinding.MenuCardRatingsItemBinding
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviewItem
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement
import org.apache.commons.lang3.LocaleUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RestaurantReviewsAdapter(
    val activity: TakeawayActivity<*>,
    private val rating: Int,
    private val ratingCount: Int,
    private val restaurantReviews: List<RestaurantReviewItem>,
    private val language: Language
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called from bindRatingView each time the trigger row is bound, so it can fire again when
     * that row is rebound.
     */
    var iLoadRestaurantReviews: ILoadRestaurantReviews? = null
    var brandName: String? = null
    /**
     * Rebinds position 0, the header, so the declaration icon's visibility and click listener
     * follow the new value.
     */
    var onReviewDeclarationClick: View.OnClickListener? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }
    /**
     * Adds one loading row to itemCount while true; its setter does not notify the adapter.
     */
    var loadingRatings: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_REVIEWS_HEADER -> HeaderViewHolder(MenuCardOverallScoreBinding.inflate(layoutInflater, parent, false))
            VIEW_TYPE_REVIEWS -> ReviewItemViewHolder(MenuCardRatingsItemBinding.inflate(layoutInflater, parent, false))
            else -> error("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_REVIEWS_HEADER -> bindRatingHeaderView(holder as HeaderViewHolder)
            // Null comes back for positions outside the review range, and then the holder is left
            // unbound.
            VIEW_TYPE_REVIEWS -> getRatingByPosition(position)?.let { restaurantRating ->
                bindRatingView(
                    holder as ReviewItemViewHolder,
                    restaurantRating,
                    position
                )
            }
        }
    }

    private fun bindRatingView(
        holder: ReviewItemViewHolder,
        review: RestaurantReviewItem,
        position: Int
    ) {
        // Trigger point: with 20 reviews and loading on, itemCount is 22, so binding position 12
        // requests more; with itemCount 11 or less, coerceAtLeast(1) moves the trigger to the
        // first review row.
        if (position == (itemCount - REVIEWS_LOAD_LIMIT).coerceAtLeast(1)) {
            iLoadRestaurantReviews?.loadRestaurantReviews()
        }
        // A missing name shows the translated anonymous text.
        review.name?.let { reviewName ->
            holder.binding.reviewName.text = reviewName
        } ?: run {
            holder.binding.reviewName.text =
                TextProviderImpl.get("menu", "review", "anonymous")
        }
        review.description?.let { reviewDescription ->
            holder.binding.reviewContent.text = reviewDescription
            holder.binding.reviewContent.visibility = VISIBLE
        } ?: run {
            // Holders are recycled, so the text is cleared as well as hidden to keep a previous
            // review's content out of this row and its content description.
            holder.binding.reviewContent.text = ""
            holder.binding.reviewContent.visibility = GONE
        }
        val reviewDate = getReviewDate(review)
        if (reviewDate == null) {
            holder.binding.reviewDate.text = ""
            holder.binding.reviewDate.visibility = GONE
        } else {
            // Compares the current year with the review's year; for example, a review from this
            // year prints as "Monday, 3 June", an older one as "Monday, 3 June 2019".
            val dateFormat = getDateFormat(
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().apply {
                    time = reviewDate
                }.get(Calendar.YEAR)
            )
            val sdf = SimpleDateFormat(dateFormat, getLocaleFromLanguage(language))
            holder.binding.reviewDate.visibility = VISIBLE
            try {
                holder.binding.reviewDate.text = sdf.format(reviewDate)
            } catch (e: ParseException) {
                holder.binding.reviewDate.visibility = GONE
                e.printStackTrace()
            }
        }
        // The sunday message replaces the $brand placeholder with brandName, or with nothing if it
        // is unset.
        if (review.sunday) {
            holder.binding.sundayMessage.text = TextProviderImpl.get("menu", "review", "sunday")
                .replace("\$brand", brandName ?: "")
            holder.binding.sundayMessage.visibility = VISIBLE
        } else {
            holder.binding.sundayMessage.text = ""
            holder.binding.sundayMessage.visibility = GONE
        }
        var foodRatingAccessabilityValue = ""
        // Reset to zero first because of recycling; a numeric quality shows one star more than its
        // raw value (for example "3" shows 4), while a missing or non-numeric value leaves zero
        // stars and an empty accessibility text.
        holder.binding.foodRatingBar.rating = 0f
        review.quality?.toFloatOrNull()?.let { quality ->
            holder.binding.foodRatingBar.rating = quality + 1
            foodRatingAccessabilityValue = getFoodQualityAccessibilityRating(quality)
        }
        // Set correct text for OrderMethod
        review.orderMethod?.let {
            // Order method 0 means delivery; any other value, or none, shows the pickup label.
            if (it == 0) {
                holder.binding.reviewDeliveryText.text =
                    TextProviderImpl.get("menu", "review", "delivery_rating")
            } else {
                holder.binding.reviewDeliveryText.text =
                    TextProviderImpl.get("menu", "review", "pickup_rating")
            }
        } ?: run {
            holder.binding.reviewDeliveryText.text = TextProviderImpl.get("menu", "review", "pickup_rating")
        }
        var deliveryAccessibilityValue = ""
        holder.binding.deliveryRatingBar.rating = 0f
        review.delivery?.toFloatOrNull()?.let { delivery ->
            holder.binding.deliveryRatingBar.rating = delivery + 1
            deliveryAccessibilityValue = getDeliveryAccessibilityRating(delivery)
        }
        // The synthetic loading item shows only the spinner; its other fields hold defaults.
        if (review.isLoadingElement) {
            holder.binding.loading.visibility = VISIBLE
        } else {
            holder.binding.loading.visibility = GONE
        }
        // Reads back the texts set above, so it has to stay after them.
        holder.binding.root.contentDescription =
            "${holder.binding.reviewName.text}, " +
                "${holder.binding.reviewContent.text}, " +
                "${TextProviderImpl.get("menu", "review", "food_rating")}, $foodRatingAccessabilityValue, " +
                "${TextProviderImpl.get("menu", "review", "delivery_rating")}, $deliveryAccessibilityValue, " +
                "${holder.binding.reviewDate.text}, " +
                "${holder.binding.sundayMessage.text}"
    }

    /**
     * Tries the dash pattern first and then the dot pattern; if both fail, null makes the row hide
     * the date.
     */
    private fun getReviewDate(review: RestaurantReviewItem): Date? {
        val time = review.time ?: return null
        return try {
            SimpleDateFormat(
                "dd-MM-yyyy HH:mm",
                Locale.ENGLISH
            ).parse(
                time
            )
        } catch (e: ParseException) {
            try {
                SimpleDateFormat(
                    "dd.MM.yyyy HH:mm",
                    Locale.ENGLISH
                ).parse(
                    time
                )
            } catch (e: ParseException) {
                null
            }
        }
    }

    /**
     * Languages not listed fall back to en_US.
     */
    private fun getLocaleFromLanguage(language: Language): Locale {
        return when (language) {
            Language.BG -> LocaleUtils.toLocale("bg_BG")
            Language.DA -> LocaleUtils.toLocale("da_DK")
            Language.DE -> LocaleUtils.toLocale("de_DE")
            Language.FR -> LocaleUtils.toLocale("fr_FR")
            Language.NL -> LocaleUtils.toLocale("nl_NL")
            Language.PL -> LocaleUtils.toLocale("pl_PL")
            Language.RO -> LocaleUtils.toLocale("ro_RO")
            else -> LocaleUtils.toLocale(
                "en_US"
            )
        }
    }

    /**
     * Matches whole values 1 to 5 exactly; any other value, including 0 or 2.5, reads as one star.
     */
    private fun getFoodQualityAccessibilityRating(quality: Float): String {
        return when (quality) {
            1f.toFloat() -> TextProviderImpl.get("accessibility", "review", "one_star")
            2f.toFloat() -> TextProviderImpl.get("accessibility", "review", "two_stars")
            3f.toFloat() -> TextProviderImpl.get("accessibility", "review", "three_stars")
            4f.toFloat() -> TextProviderImpl.get("accessibility", "review", "four_stars")
            5f.toFloat() -> TextProviderImpl.get("accessibility", "review", "five_stars")
            else -> TextProviderImpl.get("accessibility", "review", "one_star")
        }
    }

    /**
     * Uses the same exact 1 to 5 matching as the food rating, with one star as the fallback.
     */
    private fun getDeliveryAccessibilityRating(delivery: Float): String {
        return when (delivery) {
            1f.toFloat() -> TextProviderImpl.get("accessibility", "review", "one_star")
            2f.toFloat() -> TextProviderImpl.get("accessibility", "review", "two_stars")
            3f.toFloat() -> TextProviderImpl.get("accessibility", "review", "three_stars")
            4f.toFloat() -> TextProviderImpl.get("accessibility", "review", "four_stars")
            5f.toFloat() -> TextProviderImpl.get("accessibility", "review", "five_stars")
            else -> TextProviderImpl.get("accessibility", "review", "one_star")
        }
    }

    private fun bindRatingHeaderView(holder: HeaderViewHolder) {
        holder.binding.overallScore.setTranslatableText("menu", "review", "overall_score")
        holder.binding.outOfReviews.setTranslatableText("menu", "review", "total_reviews")
        // Puts the review count in place of the $number placeholder in the total reviews text.
        holder.binding.outOfReviews.setTranslatableTextValueReplacement(
            "\$number",
            ratingCount.toString()
        )
        // Halves the raw rating, so 7 becomes 3.5, which is shown both as the text "3.5" and on
        // the bar.
        val ratingValue = (rating.toFloat() / 2)
        holder.binding.rating.text = ratingValue.toString()
        holder.binding.overallScoreRatingBar.rating = ratingValue.toFloat()
        // With no listener the icon is hidden; otherwise it is shown and wired to the listener.
        if (onReviewDeclarationClick == null) {
            holder.binding.reviewDeclarationImageView.visibility = GONE
        } else {
            holder.binding.reviewDeclarationImageView.visibility = VISIBLE
            holder.binding.reviewDeclarationImageView.setOnClickListener(onReviewDeclarationClick)
        }
    }

    override fun getItemCount(): Int {
        // With 5 reviews, itemCount is 7 while loading (header, 5 reviews, loading row) and 6
        // otherwise.
        return restaurantReviews.size + if (loadingRatings) NUMBER_OF_VIEW_TYPES else NUMBER_OF_HEADER_VIEWS
    }

    private fun getRatingByPosition(position: Int): RestaurantReviewItem? {
        return when (position) {
            in 1 until itemCount -> {
                // While loading, the last position gets a synthetic placeholder; every other
                // position from 1 on maps to review index position minus 1, so position 3 reads
                // restaurantReviews[2].
                if (loadingRatings && position == itemCount - LOADING_ADAPTER_ITEM_OFFSET) {
                    RestaurantReviewItem().apply { isLoadingElement = true }
                } else {
                    restaurantReviews[position - RATINGS_ADAPTER_ITEM_OFFSET]
                }
            }
            else -> null
        }
    }

    private fun getDateFormat(currentYear: Int, reviewYear: Int): String {
        return if (currentYear == reviewYear) {
            DATE_FORMAT_CURRENT_YEAR
        } else {
            DATE_FORMAT_PAST_YEARS
        }
    }

    /**
     * Only position 0 is the header; every other position uses the review layout, including the
     * loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            ADAPTER_HEADER_POSITION -> VIEW_TYPE_REVIEWS_HEADER
            else -> VIEW_TYPE_REVIEWS
        }
    }

    /**
     * Lets the owner fetch the next batch of reviews when the list nears its end.
     */
    interface ILoadRestaurantReviews {
        fun loadRestaurantReviews()
    }

    class HeaderViewHolder(val binding: MenuCardOverallScoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ReviewItemViewHolder(val binding: MenuCardRatingsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The offsets account for the header at the front and the loading row at the end.
         */
        private const val LOADING_ADAPTER_ITEM_OFFSET = 1
        private const val RATINGS_ADAPTER_ITEM_OFFSET = 1
        private const val REVIEWS_LOAD_LIMIT = 10
        private const val NUMBER_OF_HEADER_VIEWS = 1
        private const val NUMBER_OF_VIEW_TYPES = 2
        private const val ADAPTER_HEADER_POSITION = 0
        const val VIEW_TYPE_REVIEWS_HEADER = 0
        const val VIEW_TYPE_REVIEWS = 1
        /**
         * Produces the weekday, day and month name in the locale chosen from language.
         */
        private const val DATE_FORMAT_CURRENT_YEAR = "EEEE, d MMMM"
        private const val DATE_FORMAT_PAST_YEARS = "EEEE, d MMMM yyyy"
    }
}
