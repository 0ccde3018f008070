/*
 * Reads the app configuration and, when its deprecation section is enabled with a non-blank URL,
 * parses that URL, turns its query parameters into a request map and asks the deprecation service
 * for the status. Control runs from invoke through processConfigurations and asDeprecationStatus
 * to getDeprecationStatus and asParameterMap. The configuration must load first, because the
 * request depends on it. The service result is turned into an RxJava 2 Single through toSingle and
 * v2.
 */
package com.taltedex.acid.domain.usecases.deprecation.implementations

import android.net.Uri

import com.taltedex.acid.data.config.ConfigDataSource
import com.taltedex.acid.domain.usecases.deprecation.CheckVersionDeprecation
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.config.Config
import com.taltedex.redpill.model.config.DeprecationConfig
import com.taltedex.redpill.model.deprecation.Deprecation
import com.taltedex.redpill.service.deprecation.DeprecationService

import io.reactivex.Single

import javax.inject.Inject

class CheckVersionDeprecationImpl @Inject constructor(private val configDataSource: ConfigDataSource,
                                                      private val deprecationService: DeprecationService): CheckVersionDeprecation {

    override operator fun invoke(): Single<Deprecation> {
        return configDataSource.get().flatMap(::processConfigurations)
    }

    /**
     * A disabled section or a blank URL makes takeIf yield null, so the chain falls through to an
     * IllegalStateException error and the service is never called.
     */
    private fun processConfigurations(config: Config): Single<Deprecation> {
        return config.deprecation
            .takeIf(::canCheckForDeprecation)
            ?.url
            ?.let(::asDeprecationStatus)
            ?: Single.error(IllegalStateException("Cannot extract deprecation information"))
    }

    private fun canCheckForDeprecation(deprecationConfig: DeprecationConfig) =
        deprecationConfig.enabled && deprecationConfig.url.isNotBlank()

    private fun getDeprecationStatus(uri: Uri): Single<Deprecation> {
        val deprecationReq = asParameterMap(uri)
        return deprecationService.get(deprecationReq).toSingle().v2
    }

    /**
     * Each query parameter name maps to its value, so "?os=android&v=3" gives {os=android, v=3}; a
     * repeated name keeps only the first value.
     */
    private fun asParameterMap(uri: Uri) =
        uri.queryParameterNames.map { it to uri.getQueryParameter(it) }.toMap()

    private fun asDeprecationStatus(url: String) = getDeprecationStatus(Uri.parse(url))
}
