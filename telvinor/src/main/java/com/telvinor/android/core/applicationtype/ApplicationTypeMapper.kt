/*
 * Picks the brand-specific application type only for one brand in France, and OTHER for everything
 * else.
 */
package com.telvinor.android.core.applicationtype

import javax.inject.Inject

class ApplicationTypeMapper @Inject constructor() {

    /**
     * The brand must match exactly, but the country code ignores case, so "fr" works; a null brand
     * gives OTHER.
     */
    fun map(brand: String?, countryIso: String): ApplicationType =
        if (brand == JUST_EAT && countryIso.equals("FR", true)) ApplicationType.JUST_EAT_FR else ApplicationType.OTHER

    private companion object {
        const val JUST_EAT = "justeat"
    }
}
