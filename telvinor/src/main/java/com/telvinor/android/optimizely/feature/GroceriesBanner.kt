/*
 * Declares the highlight_groceries feature and two variable keys that highlightGroceriesEnabled
 * reads.
 */
package com.telvinor.android.optimizely.feature

class GroceriesBanner : Feature<String>("highlight_groceries") {
    val bannerVariableKey = "banner"
    val secondPositionVariableKey = "2nd-position"
}
