/*
 * A dialog that lists the available countries and switches the app to the one the user taps.
 * getContent injects dependencies and inflates the layout. It then subscribes the observer to the
 * config repository's country list with observeForever, and each emission rebuilds one clickable
 * row per country. A click changes the configured country, refreshes the sidebar and the hosting
 * activity, and updates the tracked id for users who are not logged in. It then restarts
 * RestaurantListActivity and closes the dialog. dismiss unsubscribes the observer, because
 * observeForever is bound to no lifecycle.
 */
package com.telvinor.android.activity.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.ext.isTablet
import com.telvinor.android.getTranslatedCountryName
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.ui.widget.TakeawayTextView
import javax.inject.Inject

class CountrySelectDialog(activity: TakeawayActivity<*>) :
    CleanedTakeawayDialog(
        activity,
        TextProviderImpl.get("takeaway", "sidebar", "select_country"),
        false,
        !activity.isTablet,
        false,
        true,
    ) {

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var contentMessage: TakeawayTextView
    private lateinit var contentList: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears all padding on the container view; the non-null assertion throws if the layout
        // has no dialogContainer.
        findViewById<View>(R.id.dialogContainer)!!.setPadding(0, 0, 0, 0)
    }

    /**
     * Replaces the rows in contentList with one row per country in the emitted list.
     */
    private val observer = Observer<List<Country>> { countries ->
        contentList.removeAllViews()
        val layoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        countries.forEach { country ->
            val view =
                layoutInflater.inflate(R.layout.country_selector_dialog_item, null)
            val countryTranslatedNameId =
                getTranslatedCountryName(configRepository.currentLanguage.iso, country.isoCode)
            view.findViewById<TakeawayTextView>(R.id.title)
                .setText(countryTranslatedNameId)

            // The Country goes into the row's tag and is read back in the click listener, so each
            // row acts on its own country.
            view.tag = country
            view.setOnClickListener {
                val selectedCountry = it.tag as Country
                configRepository.changeCountry(selectedCountry)
                // These calls come after changeCountry, so the sidebar and the activity see the
                // newly selected country.
                activity.sidebar.setup()
                activity.onCountryChanged(true)
                // Only users who are not logged in have their tracked user id replaced with the
                // client id for the new country.
                if (!userRepository.user.isLoggedIn) {
                    trackingManager.trackUserId(
                        clientIdsRepository.getClientId(
                            selectedCountry,
                        ),
                    )
                }
                val intent =
                    Intent(activity, RestaurantListActivity::class.java).apply {
                        // CLEAR_TOP closes any activities above an existing RestaurantListActivity
                        // in the task, so no second list is stacked on top.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                ContextCompat.startActivity(context, intent, null)
                close()
            }
            contentList.addView(view)
        }
    }

    override fun getContent(): View {
        // configRepository must be injected before it is used below; the assertion throws if the
        // order-flow component is null.
        TakeawayApplication.getOrderFlowComponent()!!.inject(this)
        val layoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.country_selector_dialog, null)

        contentMessage = view.findViewById(R.id.contentMessage)
        contentList = view.findViewById(R.id.contentList)

        contentMessage.text =
            TextProviderImpl.get("takeaway", "country_popup", "country_unavailable")
        // observeForever delivers the current list at once if one is already set, so contentList
        // must be assigned before this call.
        configRepository.countryList.observeForever(observer)

        return view
    }

    override fun dismiss() {
        super.dismiss()
        // Without this removal, the repository keeps holding the observer, and through it the
        // dialog, after the dialog is gone.
        configRepository.countryList.removeObserver(observer)
    }

    override fun getTag(): String {
        return TAG
    }

    companion object {
        const val TAG = "COUNTRY_SELECT_DIALOG"
    }
}
