/*
 * Links the country repository to the existing Dataset and reports the outcome to an optional
 * listener. On construction it injects the repository, then starts an IO coroutine that loads the
 * countries and sets the current country from the dataset's ISO code. If either step throws, it
 * calls fail. It also observes the repository's current country and calls success on the first
 * change.
 */
package com.telvinor.android.bridges.countries

import androidx.lifecycle.Observer
import com.telvinor.android.bridges.BridgeListener
import com.telvinor.android.data.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.repositories.config.ConfigParameters
import com.telvinor.android.repositories.config.CountriesRepository
import com.telvinor.android.repositories.config.country.Country
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bridge between the new country config and the current dataset classes
 */
class ConfigBridge(
    private val dataset: Dataset,
    private val bridgeListener: BridgeListener?
) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    @Inject
    lateinit var countriesRepository: CountriesRepository

    init {
        // Injection has to run before the subscriptions because both use countriesRepository. If
        // the component is null, the lateinit field stays unset and the first access throws.
        TakeawayApplication.getBridgeComponent()?.inject(this)

        subscribeNewCountries()
        subscribeNewCurrentCountry()
    }

    private fun subscribeNewCountries() {
        launch {
            try {
                countriesRepository.get(
                    ConfigParameters()
                )
            } catch (e: Throwable) {
                bridgeListener?.fail()
                // Returning skips setting the current country after a failed load, so fail is
                // reported only once.
                return@launch
            }

            try {
                countriesRepository.setCurrentCountryByIsoCode(dataset.currentCountry.isoCode)
            } catch (e: Throwable) {
                bridgeListener?.fail()
            }
        }
    }

    private fun subscribeNewCurrentCountry() {
        countriesRepository.getCurrentCountry().observeForever(object : Observer<Country?> {
            override fun onChanged(country: Country?) {
                bridgeListener?.success()
                // Removing itself means success fires at most once, even when the country is null.
                countriesRepository.getCurrentCountry().removeObserver(this)
            }
        })
    }
}
