/*
 * Builds a minutes label by replacing every $ in the translated abbreviation with a
 * space-terminated value. That value is the ETA range when one is given, e.g. 20-35, or else the
 * single duration.
 */
package com.telvinor.android.search.mapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.search.models.EtaDomainModel
import javax.inject.Inject

class DeliveryTimeUiMapper @Inject constructor() {

    fun mapToUi(deliveryTime: Int, etaDomainModel: EtaDomainModel?) =

        etaDomainModel?.let {
            TextProviderImpl["restaurants", "restaurant", "minutes_abbreviation"].replace("$", "${etaDomainModel.min}-${etaDomainModel.max} ")
        } ?: TextProviderImpl["restaurants", "restaurant", "minutes_abbreviation"].replace("$", "$deliveryTime ")
}
