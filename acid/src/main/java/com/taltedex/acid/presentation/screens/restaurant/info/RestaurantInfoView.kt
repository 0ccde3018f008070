/*
 * Shows a restaurant's info screen as a custom layout that serves as the view for a presenter.
 * After inflation it injects its helper, presenter and screen bundle. On attach it sets up the
 * back toolbar and asks the presenter to bind the restaurant id. The presenter answers through
 * showRestaurantInfo or showError. The id survives state saving in a parcelable wrapper, and
 * detaching is passed on to the presenter.
 */
package com.taltedex.acid.presentation.screens.restaurant.info

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.taltedex.acid.AcidApplication
import com.taltedex.acid.R
import com.taltedex.acid.presentation.helpers.screens.ScreenBundle
import com.taltedex.acid.presentation.screens.RestaurantInfoScreen
import com.taltedex.acid.presentation.views.components.RestaurantInfoHelper
import com.taltedex.redpill.model.restaurant.Restaurant

import flow.Flow

import javax.inject.Inject

import org.apmem.tools.layouts.FlowLayout

class RestaurantInfoView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr), RestaurantInfo.View {

    @Inject lateinit var infoHelper: RestaurantInfoHelper
    @Inject lateinit var presenter: RestaurantInfo.Presenter
    @Inject lateinit var screenBundle: ScreenBundle

    private var restaurantId: String = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            // Injection is skipped in the layout editor, so the lateinit fields stay unset there;
            // displayInfo is guarded by the same check for that reason.
            AcidApplication.getScopedGraph(RestaurantInfoModule(this)).inject(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupToolbar()
        if (!isInEditMode) {
            displayInfo()
        }
    }

    private fun displayInfo() {
        // Extras are keyed by the screen class's simple name; when they are missing or of another
        // type, the id from restored state (or the empty default) is kept.
        val extras = screenBundle.getExtras(RestaurantInfoScreen::class.java.simpleName)
        (extras as? RestaurantInfoScreen.ExtraWrapper)?.let {
            restaurantId = it.restaurantId
        }
        // Binds when fresh extras arrived or a restored id exists; with no extras and an empty id,
        // nothing is requested and the screen stays blank.
        if (extras is RestaurantInfoScreen.ExtraWrapper || restaurantId.isNotEmpty()) {
            presenter.bindData(restaurantId)
        }

    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.restaurant_info_toolbar).setNavigationIcon(R.drawable.ic_nav_back)
        findViewById<Toolbar>(R.id.restaurant_info_toolbar).setNavigationOnClickListener { Flow.get(context).goBack() }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Only restaurantId is stored beside the superclass state; onRestoreInstanceState unwraps
        // it again.
        return RestaurantInfoScreenState(superState, restaurantId)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is RestaurantInfoScreenState) {
            restaurantId = state.restaurantId
            // Rebinding here lets a view restored while attached load data with the saved id;
            // a view that is not attached yet binds the saved id when it attaches.
            if (windowToken != null) presenter.bindData(restaurantId)
            // The superclass gets back only the state it produced, not the wrapper.
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onDetachedFromWindow() {
        // The presenter is told before the superclass finishes detaching.
        presenter.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun showRestaurantInfo(restaurant: Restaurant) {
        infoHelper.displayPaymentMethods(restaurant, findViewById<FlowLayout>(R.id.restaurant_info_payment_methods))
        infoHelper.displayGeneralInfo(restaurant, findViewById<LinearLayout>(R.id.restaurant_info_general_container))
        infoHelper.displayDetails(restaurant, findViewById<TextView>(R.id.restaurant_info_details),
                findViewById<TextView>(R.id.restaurant_info_details_header))
    }

    override fun showError() {
        Toast.makeText(context, R.string.dialogue_generic_error_message, Toast.LENGTH_SHORT).show()
    }

    // Pairs the superclass view state with restaurantId; writeToParcel and the parcel constructor
    // must write and read the string in the same position.
    private class RestaurantInfoScreenState : View.BaseSavedState {
        var restaurantId: String

        constructor(superState: Parcelable, restaurantId: String) : super(superState) {
            this.restaurantId = restaurantId
        }

        private constructor(parcel: Parcel) : super(parcel) {
            restaurantId = parcel.readString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(restaurantId)
        }

        override fun describeContents(): Int = 0

        /**
         * Android rebuilds the saved state through this creator.
         */
        companion object CREATOR : Parcelable.Creator<RestaurantInfoScreenState> {
            override fun createFromParcel(parcel: Parcel) = RestaurantInfoScreenState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RestaurantInfoScreenState>(size)
        }
    }
}
