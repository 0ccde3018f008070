/*
 * Shows one restaurant's screen, with info, reviews and discounts tabs in a pager, for the
 * restaurant id, starting tab and location carried in the launch intent. onCreate reads those
 * extras, injects the factory, and initializes the RestaurantViewModel once. It then builds the
 * tabs and toolbar and observes the view model's name, error and emergency-message streams. The
 * toolbar title and all dialogs are driven only by those observers. Callers should build the
 * intent with starterIntent so that all three extras are present.
 */
package com.telvinor.android.newarch.restaurant

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.restaurant.RestaurantViewModel
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.dialogs.EmergencyMessageDialogFragment
import com.telvinor.android.newarch.general.BundleConst
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.adapters.PagerAdapter
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.restaurant.discounts.DiscountsFragment
import com.telvinor.android.newarch.restaurant.info.RestaurantInfoFragment
import com.telvinor.android.newarch.restaurant.reviews.ReviewsFragment
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import kotlinx.android.synthetic.main.menu_restaurant.*
import javax.inject.Inject

class RestaurantActivity : TakeawayActivity() {
    @Inject
    lateinit var factory: ViewModelInjectionFactory
    private var pagerAdapter: PagerAdapter? = null
    private var startingPage = 0
    private val restaurantInfoFragment = RestaurantInfoFragment()
    private val discountsFragment = DiscountsFragment()
    private val reviewsFragment = ReviewsFragment()
    private var restaurantId = ""
    /**
     * Created on first access, which needs factory to be injected by then. ViewModelProviders
     * returns the same instance after a configuration change, so state kept here outlives the
     * activity.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, factory)[RestaurantViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_restaurant)

        restaurantId = intent.getStringExtra(BundleConst.RESTAURANT_ID)
        startingPage = intent.getIntExtra(BundleConst.STARTING_PAGE, 0)
        // The cast to a non-null type throws if the intent carries no location extra, so launching
        // without starterIntent fails here.
        val location = intent.getSerializableExtra(BundleConst.LOCATION) as RestaurantListLocation

        // Must run before the first read of viewModel on the next line, because the lazy delegate
        // passes the lateinit factory.
        TakeawayApplication.orderFlowComponent?.inject(this)

        // A recreated activity gets the already initialized view model back, so init runs only for
        // the first instance.
        if (!viewModel.initialized) {
            viewModel.init(restaurantId = restaurantId, location = location)
        }

        initUI()
        subscribeRestaurantName()
        subscribeErrors()
        subscribeEmergencyMessage()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        // Home/up is turned into a back press, and the item is still passed on to super
        // afterwards.
        when (menuItem.itemId) {
            android.R.id.home ->
                onBackPressed()
        }

        return super.onOptionsItemSelected(menuItem)
    }

    private fun subscribeRestaurantName() {
        viewModel.restaurantName.observe(this, Observer { restaurantName ->
            supportActionBar?.title = restaurantName
        })
    }

    private fun subscribeErrors() {
        // Only the connection and date error codes open a dialog; a null error or any other code
        // is ignored.
        viewModel.requestError.observe(this, Observer { takeawayError ->
            val errorCode = takeawayError?.errorCode
            when (errorCode) {
                RequestErrorType.CONNECTION_ERROR.value -> {
                    // Retry relaunches this same activity with its original intent and closes the
                    // current one; dismissing just closes it. Because the dialog is not
                    // cancelable, the user must pick one of these actions.
                    val dialogFragment = ConnectionErrorDialogFragment.Builder(this)
                        .setRetryCallback { startActivity(intent); finish() }
                        .setDismissCallback { finish() }
                        .setCancelable(false)
                        .build()
                    dialogFragment.show(supportFragmentManager)
                }
                RequestErrorType.DATE_ERROR.value -> {
                    val dialogFragment = MessageDialogFragment.Builder()
                        .setTitle(TextProvider.get(this,
                        R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error))
                        .setMessage(TextProvider.get(this,
                        R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error_message))
                        .setNegativeButton(TextProvider.get(this,
                        R.string.general_page, R.string.actions_section, R.string.actions_cancel)) { finish() }
                        .setNeutralButton(TextProvider.get(this,
                        R.string.general_page, R.string.actions_section, R.string.actions_settings)) {
                            // Opens the system date settings while this activity stays open; only
                            // the negative button finishes it.
                            startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                        }
                        .setCancelable(false)
                        .build()
                    dialogFragment.show(supportFragmentManager)
                }
            }
        })
    }

    private fun subscribeEmergencyMessage() {
        // Null values are skipped, so only a non-null message opens the dialog.
        viewModel.emergencyMessage.observe(this, Observer { emergencyMessage ->
            if (emergencyMessage != null) {
                val dialogFragment = EmergencyMessageDialogFragment.Builder(this)
                    .setEmergencyMessage(emergencyMessage)
                    .build()
                dialogFragment.show(supportFragmentManager)
            }
        })
    }

    /**
     * The pager is set up before the toolbar, and both read restaurantId, which onCreate has
     * already set.
     */
    override fun initUI() {
        setupPager()
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrowIndicator = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_back_white_24dp, null) as Drawable?
        supportActionBar?.setHomeAsUpIndicator(upArrowIndicator)
    }

    private fun setupPager() {
        val bundle = Bundle()
        // The same Bundle is shared by the info and discounts fragments; reviewsFragment is given
        // no arguments here.
        bundle.putString(BundleConst.RESTAURANT_ID, restaurantId)
        restaurantInfoFragment.arguments = bundle
        discountsFragment.arguments = bundle
        // List order fixes the tab indices: 0 is info, 1 is reviews and 2 is discounts.
        // showReviews and STARTING_PAGE depend on this order, and the discounts tab title is the
        // literal "discounts".
        val listFragments = ArrayList<Pair<String, Fragment>>()
        listFragments.add(Pair(getString(R.string.menu_page, R.string.info_section,
                R.string.info_info), restaurantInfoFragment))
        listFragments.add(Pair(getString(R.string.menu_page, R.string.info_section,
                R.string.info_reviews), reviewsFragment))
        listFragments.add(Pair("discounts", discountsFragment))
        pagerAdapter = PagerAdapter(supportFragmentManager, listFragments)
        pager_rest.adapter = pagerAdapter
        // Keeps one page on each side of the current page alive when switching tabs.
        pager_rest.offscreenPageLimit = 1
        tab_layout.setupWithViewPager(pager_rest)
        // Applied after the adapter and tabs are attached, so for example a startingPage of 2
        // opens the discounts tab.
        pager_rest.currentItem = startingPage
    }

    /**
     * Selects index 1, the reviews tab, which holds only while the order built in setupPager stays
     * unchanged.
     */
    fun showReviews() {
        pager_rest?.let { pager ->
            pager.currentItem = 1
        }
    }

    companion object {
        /**
         * The three extras written here are exactly the ones onCreate reads back.
         */
        fun starterIntent(context: Context, restaurantId: String, startingPage: Int, location: RestaurantListLocation): Intent {
            val intent = Intent(context, RestaurantActivity::class.java)
            intent.putExtra(BundleConst.RESTAURANT_ID, restaurantId)
            intent.putExtra(BundleConst.STARTING_PAGE, startingPage)
            intent.putExtra(BundleConst.LOCATION, location)
            return intent
        }
    }
}
