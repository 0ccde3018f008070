/*
 * Declares what a takeaway header must offer. Commands fill and refresh its location search,
 * covering address text, postcode, GPS and Nominatim results, ambiguous addresses and Vietnam city
 * and district pickers. Others set logos, hints and layout mode. Queries report its text, focus,
 * layout mode, basket offset and added or animating state.
 */
package com.telvinor.android.activity.header

import android.location.Address
import com.telvinor.android.deprecateddata.NominatimResult

interface ITakeawayHeader {
    fun refreshNominatimsForAddresses()
    fun updatePostcode()
    fun focusLocationText()
    fun loadHeaderImage()
    fun setLocationInputHint()
    fun setCountryLogo()
    fun setSmallLogo()
    fun notifyToCompleteAddress()
    fun callback(scrollingUp: Boolean)
    fun enableBlueBalls(enable: Boolean)
    /**
     * The layout mode is a plain Int, which getLayoutMode returns in the same form.
     */
    fun setLayoutMode(to: Int, animate: Boolean)
    fun resetTexts()
    fun setVietnamCities(performClick: Boolean)
    fun setVietnamDistricts(performClick: Boolean)
    fun setLocationText(text: String)
    fun setAutoCompleteHelper()
    fun addGPSNominatim(nominatim: NominatimResult)
    fun removeGPSNominatim()
    fun addAmbiguousAddresses(addresses: ArrayList<Address>)
    fun addNominatimResults(
        nominatims: ArrayList<NominatimResult>,
        searchText: String
    )
    fun refreshNominatimAdapter()
    fun getLocationText(): String
    fun locationTextFocussed(): Boolean
    fun getLayoutMode(): Int
    fun getHeaderBasketOffset(): Float
    fun isAdded(): Boolean
    fun isAnimating(): Boolean
}
