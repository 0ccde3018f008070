/*
 * Identifies the restaurant whose iDEAL bank list is requested.
 */
package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.service.IRequestParameters

data class IdealBanksRequestParameters(val restaurantId: String) : IRequestParameters
