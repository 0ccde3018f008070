/*
 * Restaurant id, plus the cached Last-Modified value that is sent with conditional requests.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.repositories.service.IRequestParameters

data class ImpressumRequestParameters(val restaurantId: String, var lastModifiedDate: String? = null) : IRequestParameters
