/*
 * Contract for a suggestion list that holds both saved addresses and web suggestions, reports taps
 * on each kind through its own stream, and can be handed to widgets that take an ArrayAdapter.
 */
package com.taltedex.acid.presentation.screens.map

import android.widget.ArrayAdapter
import com.taltedex.acid.data.googleservices.api.model.places.autocomplete.AddressSuggestion
import com.taltedex.redpill.model.address.Address
import io.reactivex.Observable

interface AddressSuggestionsAdapter {

    val webSuggestionClicked: Observable<AddressSuggestion>
    val localSuggestionClicked: Observable<Address>
    fun setLocalSuggestions(localSuggestions: List<Address>)
    fun setWebSuggestions(webSuggestions: List<AddressSuggestion>)
    fun asArrayAdapter(): ArrayAdapter<Any>
    var highlights: List<String>
}
