/*
 * Hosts the map fragment full screen under a toolbar that shows the restaurant's name and address.
 * The MapArguments come from the intent under MapFragmentImpl.ARGUMENTS, and without them the
 * activity finishes at once. The arguments go both to this activity's MapViewModel, whose
 * arguments LiveData fills the title and texts, and to a new MapFragmentImpl with its own view
 * model.
 */
package com.telvinor.android.activity.map

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.map.MapArguments
import com.telvinor.android.map.MapViewModel
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import javax.inject.Inject

/**
 * Full screen map of where to pick the order up, with the restaurant's name and address.
 */
class MapActivityImpl : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[MapViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        setSupportActionBar(requireViewById<Toolbar>(R.id.mapToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // finish() returns Unit, so the elvis operator leaves onCreate right after finishing,
        // before anything below runs.
        val arguments = intent.getParcelableExtra<MapArguments>(MapFragmentImpl.ARGUMENTS) ?: return finish()
        viewModel.setArguments(arguments)
        viewModel.arguments.observe(this) {
            title = it.screenTitle
            requireViewById<TextView>(R.id.mapRestaurantName).text = it.restaurantName
            // Missing parts are dropped before joining. Street "Main St 1" with a null postcode
            // gives "Main St 1", and both present give "Main St 1, 1234 AB".
            requireViewById<TextView>(R.id.mapRestaurantAddress).text = listOfNotNull(it.restaurantStreet, it.restaurantPostcode).joinToString(", ")
        }
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mapContainer, MapFragmentImpl().apply { setArguments(bundleOf(MapFragmentImpl.ARGUMENTS to arguments)) })
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            // Up closes the screen with the slide-right transition instead of the default up
            // navigation.
            transitionExitSlideRightEnterSlideRight()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
