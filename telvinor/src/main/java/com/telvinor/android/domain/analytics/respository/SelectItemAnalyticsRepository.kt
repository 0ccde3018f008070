/*
 * Records one select_item event from its full parameter set; the implementation decides where the
 * event goes.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters

interface SelectItemAnalyticsRepository {
    fun trackSelectItem(selectItemEventParameters: SelectItemEventParameters)
}
