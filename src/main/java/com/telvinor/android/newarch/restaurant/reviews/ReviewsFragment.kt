/*
 * Shows a restaurant's reviews screen, which for now only displays a fixed notice. On creation it
 * reads the restaurant id and location from the host activity's intent, injects the view model
 * factory and initialises a RestaurantViewModel scoped to the activity. Injection has to come
 * before the view model is first read, because the lazy `viewModel` builds it with `factory`.
 */
package com.telvinor.android.newarch.restaurant.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.core.restaurant.RestaurantViewModel
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.general.view.TakeawayFragment
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import javax.inject.Inject

class ReviewsFragment : TakeawayFragment() {

    /**
     * Set by injection in onCreate; because it is lateinit, reading it before then throws.
     */
    @Inject lateinit var factory: ViewModelInjectionFactory

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance; it is
     * built on first access, which must come after injection.
     */
    private val viewModel: RestaurantViewModel by lazy {
        ViewModelProviders.of(activity as FragmentActivity, factory).get(RestaurantViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null host gives null here, so the setup block below is skipped.
        activity = getActivity() as TakeawayActivity?
        activity?.let {
            it.intent?.let { intent ->
                val restaurantId = intent.getStringExtra(BundleConst.RESTAURANT_ID)
                // The cast is to a non-null type, so a missing location extra throws here.
                val location = intent.getSerializableExtra(BundleConst.LOCATION) as RestaurantListLocation
                // Must run before any view model lookup, since the next line and the lazy
                // `viewModel` both read `factory`.
                TakeawayApplication.orderFlowComponent?.inject(this@ReviewsFragment)
                ViewModelProviders.of(this@ReviewsFragment, factory).get(RestaurantViewModel::class.java)
                // After a configuration change the activity-scoped view model keeps its state, so it is
                // initialised only on first creation or when the activity retained nothing.
                if (savedInstanceState == null || it.lastNonConfigurationInstance == null) {
                    viewModel.init(restaurantId, location)
                }
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.menu_restaurant_reviews, container, false)

        val availableSoon = view.findViewById<TextView>(R.id.availableSoon)
        // Set in code, so it replaces any text the layout gives this view.
        availableSoon.text = "This feature will be available soon!"

        return view
    }

}
