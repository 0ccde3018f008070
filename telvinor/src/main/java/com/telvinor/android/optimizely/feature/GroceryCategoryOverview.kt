/*
 * Declares grocery_category_overview together with a second key,
 * grocery_category_overview_rank_mapping.
 */
package com.telvinor.android.optimizely.feature

class GroceryCategoryOverview : Feature<String>("grocery_category_overview", "grocery_category_overview_rank_mapping")
