package com.telvinor.android.repositories.enums

/**
 * Sort orders of the restaurant list; type is the key of a restaurant's sorting value from the web
 * service, description the name sent to analytics.
 */
enum class SortingValue(val type: Int, val description: String) {
    RELEVANT(0, "Relevance"),
    REVIEW(1, "Rating"),
    DISTANCE(2, "Distance"),
    DELIVERY_COST(3, "Delivery_Costs"),
    ESTIMATED_DELIVERY_TIME(4, "Delivery_Time"),
    AVERAGE_PRICE(5, "Average_Product_Price"),
    MINIMAL_ORDER(6, "Minimum_Order_Amount"),
    ALPHABETICAL(7, "Alphabetical"),
    BEST_MATCH_DELIVERY(8, "Best_Match"),
    BEST_MATCH_PICKUP(9, "Best_Match")
}
