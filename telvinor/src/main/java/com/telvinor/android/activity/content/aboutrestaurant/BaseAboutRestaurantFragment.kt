package com.telvinor.android.activity.content.aboutrestaurant

import androidx.fragment.app.Fragment

/**
 * A tab of the restaurant sheet (info, reviews, discounts); onShown runs when its tab comes into
 * view.
 */
abstract class BaseAboutRestaurantFragment : Fragment() {
    abstract fun onShown()
}
