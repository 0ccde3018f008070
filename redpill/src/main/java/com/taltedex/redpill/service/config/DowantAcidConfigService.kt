/*
 * Fetches remote configuration from the backend config client and converts its response into the
 * app's Config model. The request always carries the shared default authentication header from
 * RetroRedPill. The mapping step fills in a default-constructed section for any section the
 * response leaves out, so callers receive a Config whose four sections are never null.
 */
package com.taltedex.redpill.service.config

import com.taltedex.redpill.backend.service.dowant.config.DowantConfigService
import com.taltedex.redpill.core.RetroRedPill
import com.taltedex.redpill.model.config.Config
import com.taltedex.redpill.model.config.CustomerSelfServiceConfig
import com.taltedex.redpill.model.config.DeprecationConfig
import com.taltedex.redpill.model.config.PaybackConfig
import com.taltedex.redpill.model.config.Tracking
import javax.inject.Inject
import rx.Single

class DowantAcidConfigService @Inject constructor(private val redPill: RetroRedPill,
                                                  private val dowantService: DowantConfigService) : ConfigService {

  override fun get(appId: String, storeType: String, appVersion: String,
                   params: Map<String, String>): Single<Config> {
    // asConfig runs on each emitted response, while errors from the backend call pass through the
    // map unchanged.
    return dowantService.get(redPill.authenticationHeader, appId, storeType, appVersion, params)
        .map { this.asConfig(it) }
  }

  private fun asConfig(it: DowantConfigService.DowantConfig): Config {
    val deprecationConfig = it.deprecation ?: DeprecationConfig()
    val tracking = it.tracking ?: Tracking()
    val paybackConfig = it.features?.payback ?: PaybackConfig()
    val customerSelfServiceConfig = it.features?.customerSelfServiceConfig ?: CustomerSelfServiceConfig()

    return Config(deprecationConfig, tracking, paybackConfig, customerSelfServiceConfig)
  }

}
