/*
 * Fills a menu header view from a Restaurant: the name, the rating bar and its accessibility
 * label, the review count text, and the expandable description with its toggle labels. Every label
 * string comes from TextProvider, looked up by page, section and item resource ids. A null
 * restaurant leaves the view untouched. A rating count of zero clears the bar and hides the review
 * count.
 */
package com.telvinor.android.activity.content

import android.view.View
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.ui.widget.TakeawayExpandableTextView
import com.telvinor.android.ui.widget.TakeawayRatingBar
import com.telvinor.android.ui.widget.TakeawayTextView

fun bindHeaderView(view: View, restaurant: Restaurant?) {
    // Nothing is reset here, so a reused view keeps whatever was last bound to it.
    if (restaurant == null) return

    val context = view.context

    view.findViewById<TakeawayTextView>(R.id.menuHeaderRestaurantName).text = restaurant.name

    // Any non-zero count, including a negative one, takes the rated branch.
    if (restaurant.ratingCount != 0) {
        val ratingPostfix = view.findViewById<TakeawayRatingBar>(R.id.menuHeaderRestaurantRatingBar)
        // rating is counted in half stars, so each value maps to its own accessibility label
        ratingPostfix.contentDescription = when {
            restaurant.rating < 1 -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_zero_stars
            )
            restaurant.rating == 1.0f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_half_star
            )
            restaurant.rating == 2.0f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_one_star
            )
            restaurant.rating == 3.0f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_one_half_star
            )
            restaurant.rating == 4.0f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_two_stars
            )
            restaurant.rating == 5.0f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_two_half_stars
            )
            restaurant.rating == 6.0f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_three_stars
            )
            restaurant.rating == 7.0f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_three_half_stars
            )
            restaurant.rating == 8.0f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_four_stars
            )
            restaurant.rating == 9.0f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_four_half_stars
            )
            restaurant.rating >= 10 -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_five_stars
            )
            else -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_no_rating
            )
        }

        // The bar gets half the stored value, so a rating of 7 is set as 3.5, which matches the
        // three-and-a-half-star label chosen above.
        view.findViewById<TakeawayRatingBar>(R.id.menuHeaderRestaurantRatingBar).rating = restaurant.rating / 2

        view.findViewById<TakeawayTextView>(R.id.menuHeaderRestaurantReviewsTextView).visibility = View.VISIBLE
        // The literal $reviews token is replaced case-sensitively (ignoreCase is false) by the
        // count, and the result is wrapped in parentheses. For example, a count of 12 with a
        // template "$reviews reviews" gives "(12 reviews)".
        val reviewsText = TextProvider.get(context, R.string.restaurants_page, R.string.restaurant_section, R.string.restaurant_reviews)
        view.findViewById<TakeawayTextView>(R.id.menuHeaderRestaurantReviewsTextView).text =
            "(${reviewsText.replace("\$reviews", "${restaurant.ratingCount}", false)})"
    } else {
        // Setting 0 explicitly keeps an earlier restaurant's rating from staying visible when the
        // view is bound again.
        view.findViewById<TakeawayRatingBar>(R.id.menuHeaderRestaurantRatingBar).rating = 0f
        view.findViewById<TakeawayTextView>(R.id.menuHeaderRestaurantReviewsTextView).visibility = View.GONE
    }

    // Gives the expandable view its read-more and show-less toggle texts from the menu page
    // strings, then the description text is assigned.
    view.findViewById<TakeawayExpandableTextView>(R.id.menuHeaderRestaurantDescription).setExpandCollapseTexts(
        TextProvider.get(
            view.context,
            R.string.menu_page,
            R.string.menu_section,
            R.string.menu_category_description_read_more
        ),
        TextProvider.get(
            view.context,
            R.string.menu_page,
            R.string.menu_section,
            R.string.menu_category_description_show_less
        )
    )
    // The description is set whether or not the restaurant has ratings.
    view.findViewById<TakeawayExpandableTextView>(R.id.menuHeaderRestaurantDescription).text =
        restaurant.restaurantInfo
}
