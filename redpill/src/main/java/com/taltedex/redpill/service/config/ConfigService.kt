/*
 * Declares the contract for fetching an app's remote configuration as a single asynchronous
 * result.
 */
package com.taltedex.redpill.service.config

import com.taltedex.redpill.model.config.Config
import rx.Single

interface ConfigService {

  fun get(appId: String, storeType: String, appVersion: String, params: Map<String, String>): Single<Config>

}
