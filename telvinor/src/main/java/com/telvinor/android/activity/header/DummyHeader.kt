/*
 * Implements the header interface without behaviour. Every command has an empty body, and every
 * query but one returns a fixed empty, false or zero value, so calling it has no side effects. The
 * exception is getHeaderBasketOffset, which reads the basket_vertical_offset dimension from the
 * supplied context's resources.
 */
package com.telvinor.android.activity.header

import android.content.Context
import android.location.Address
import com.telvinor.android.R
import com.telvinor.android.deprecateddata.NominatimResult

class DummyHeader(val context: Context) : ITakeawayHeader {
    override fun refreshNominatimsForAddresses() { }
    override fun updatePostcode() { }
    override fun focusLocationText() { }
    override fun loadHeaderImage() { }
    override fun setLocationInputHint() { }
    override fun setCountryLogo() { }
    override fun setSmallLogo() { }
    override fun notifyToCompleteAddress() { }
    override fun callback(scrollingUp: Boolean) { }
    override fun enableBlueBalls(enable: Boolean) { }
    override fun setLayoutMode(to: Int, animate: Boolean) { }
    override fun resetTexts() { }
    override fun setVietnamCities(performClick: Boolean) { }
    override fun setVietnamDistricts(performClick: Boolean) { }
    override fun setLocationText(text: String) { }
    override fun setAutoCompleteHelper() { }
    override fun addGPSNominatim(nominatim: NominatimResult) { }
    override fun removeGPSNominatim() { }
    override fun addAmbiguousAddresses(addresses: ArrayList<Address>) { }
    override fun addNominatimResults(nominatims: ArrayList<NominatimResult>, searchText: String) { }
    override fun refreshNominatimAdapter() { }
    /**
     * Fixed answers: an empty location text, a text that is never focussed, and layout mode 0.
     */
    override fun getLocationText(): String = ""
    override fun locationTextFocussed(): Boolean = false
    override fun getLayoutMode(): Int = 0
    /**
     * The dimension is resolved to whole pixels before conversion, so the Float never has a
     * fraction.
     */
    override fun getHeaderBasketOffset(): Float =
        context.resources.getDimensionPixelSize(R.dimen.basket_vertical_offset).toFloat()
    /**
     * Reporting not added and not animating means callers that check these see an idle, detached
     * header.
     */
    override fun isAdded(): Boolean = false
    override fun isAnimating(): Boolean = false
}
