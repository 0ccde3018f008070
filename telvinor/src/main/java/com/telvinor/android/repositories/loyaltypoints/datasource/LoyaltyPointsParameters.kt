/*
 * Identifies one loyalty point request, and its data-class equality makes it the repository's
 * cache key.
 */
package com.telvinor.android.repositories.loyaltypoints.datasource

import com.telvinor.android.repositories.service.IRequestParameters

data class LoyaltyPointsParameters(val username: String, val token: String, val countryCode: String) : IRequestParameters
