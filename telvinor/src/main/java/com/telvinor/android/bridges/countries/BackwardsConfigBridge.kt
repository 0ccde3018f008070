package com.telvinor.android.bridges.countries

import com.telvinor.android.data.Dataset
import com.telvinor.android.repositories.config.country.Country

/**
 * Bridge between the new country config and the current dataset classes
 */
class BackwardsConfigBridge(
    dataset: Dataset,
    currentCountry: Country,
    config: List<Country>
) {
    /**
     * All the work happens once, at construction. The calls act on the given dataset in this fixed
     * order.
     */
    init {
        dataset.checkData()
        dataset.setCurrentCountry(currentCountry, null)
        dataset.setCountryList(config)
        dataset.readClientIDs()
        dataset.loadUserInfo()
    }
}
