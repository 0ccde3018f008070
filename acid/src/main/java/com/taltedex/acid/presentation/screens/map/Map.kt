/*
 * Defines the contract for an address map screen. The view reports where the map centre lands
 * after the user moves it as a stream of Ordinal values, and it forwards user and lifecycle
 * callbacks to the presenter. The presenter drives the view only through the command methods on
 * View. Most of these commands come in enable/disable, show/hide or subscribe/unsubscribe pairs,
 * so whichever side calls them decides which state applies.
 */
package com.taltedex.acid.presentation.screens.map

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import com.taltedex.acid.data.model.Ordinal
import com.taltedex.redpill.model.address.Address
import flow.History
import io.reactivex.Observable

/**
 * Contract between the address map presenter and its view.
 */
interface Map {

    /**
     * Every member is either a command or a plain query, and mapMovedEvents is the only stream the
     * view exposes.
     */
    interface View {
        /**
         * The map centre after the user moved the map.
         */
        val mapMovedEvents: Observable<Ordinal>

        fun setAddressAdapter(adapter: AddressSuggestionsAdapter)
        fun setAddressText(address: String)
        fun showProgress()
        fun hideProgress()
        fun moveAddressViewToTheTop()
        fun moveAddressViewToTheBottom()
        fun moveMapToCoordinates(latitude: Double, longitude: Double, zoomLevel: Int, animateCamera: Boolean)
        fun enableOkButton()
        fun disableOkButton()
        fun enableAddressView()
        fun disableAddressView()
        fun enableLocateMeButton()
        fun disableLocateMeButton()
        fun enableMapViewDragging()
        fun setMarkerResource(@DrawableRes resource: Int)
        fun subscribeToAddressTextView()
        fun unsubscribeFromAddressTextView()
        fun unsubscribeFromMapMovements()
        fun hideKeyboard()
        fun showErrorMessage(@StringRes stringId: Int)
        fun unsetReverseGeocodeListener()
        fun setReverseGeocodeListener()
        fun showConfirmAddressChangeDialog()
        fun showHouseNumberDialog(address: Address)
        fun showMissingHouseNumberMessage()
        fun showUnknownHouseNumberDialog(address: Address, houseNumber: String)
        fun extractSourceScreen(): String
        fun showLocationNotFoundError()
        fun showLoginDialog()
        fun goToHistory(history: History)
        fun goBack()
        fun goToCategoryDashboard()
        fun goToSavedAddresses()
    }

    /**
     * No method here returns a value, so the presenter can pass results back only by calling View
     * commands.
     */
    interface Presenter {
        /**
         * bind receives only a flag and is not passed the view, so the presenter must obtain its
         * View some other way.
         */
        fun bind(isMapInitialScreen: Boolean)
        fun unbind()
        fun onResume()
        fun onPause()
        fun onSaveAddressClicked()
        fun onGoToSavedAddressesClicked()
        fun onDeleteCartAndProceedClicked()
        fun onKeepCartClicked()
        fun onAddressQueryChanged(text: String)
        fun onMapMovedFromPreloadedValue()
        fun onAddressFocusChanged(hasFocus: Boolean)
        fun onScreenClosed(history: History)
        fun onHouseNumberSubmitted(address: Address, inputHouseNumber: String)
        fun onInvalidAddressEntered(addressContent: String)
        fun onEnterNewHouseNumber(address: Address)
        fun onSaveUnknownHouseNumber(address: Address, houseNumber: String)
        fun onGetCurrentUserLocationRequested()
    }
}
