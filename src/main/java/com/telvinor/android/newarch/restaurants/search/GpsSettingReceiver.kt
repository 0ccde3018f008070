/*
 * Asks the fragment's view model for a fresh user location on every broadcast it receives,
 * whatever the intent.
 */
package com.telvinor.android.newarch.restaurants.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GpsSettingReceiver(private val fragment: AddressSearchFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.viewModel.updateUserLocation()
    }

}
