/*
 * Supplies the app config, serving an in-memory copy when one exists and otherwise requesting it
 * from the config service. Each successful response is kept in memory and saved as JSON in
 * application settings, and if the request fails, that saved JSON is parsed instead.
 * currentOperation is shared state that lets a request already running be reused. It is reset
 * after success, error or disposal.
 */
package com.taltedex.acid.data.config.implementations

import android.os.Build
import com.taltedex.acid.data.config.ConfigDataSource
import com.taltedex.acid.data.storage.preferences.ApplicationSettings
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.core.RetroRedPill
import com.taltedex.redpill.model.config.Config
import com.taltedex.redpill.service.config.ConfigService
import com.google.gson.Gson
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class ConfigDataSourceImpl @Inject constructor(
    private val configService: ConfigService,
    private val applicationSettings: ApplicationSettings,
    private val retroRedPill: RetroRedPill
) : ConfigDataSource {
    private var inMemoryCache: Config? = null

    override fun get(): Single<Config> {
        // The elvis operator binds looser than the call chain, so the saved-JSON fallback applies
        // only to the network branch. The cache is checked when get() is called, not when the
        // Single is subscribed.
        return inMemoryCache?.let { Single.just(it) } ?: scheduleGetConfig()
            .onErrorReturn { getLocalState() }
    }

    /**
     * Parses what setLocalState saved and also caches it, so later get() calls skip the network.
     */
    private fun getLocalState() = Gson()
        .getAdapter(Config::class.java)
        .fromJson(applicationSettings.config)
        .also {
            inMemoryCache = it
        }

    /**
     * Memory and settings are updated together, so the offline fallback always holds the latest
     * successful config.
     */
    private fun setLocalState(config: Config) {
        inMemoryCache = config
        Gson().toJson(config).also {
            applicationSettings.config = it
        }
    }

    internal fun getConfig(): Single<Config> {
        // Saving happens in doOnSuccess, before subscribers receive the config.
        return configService.get(APPLICATION_NAME, APPLICATION_STORE_TYPE, APPLICATION_VERSION, configRequestParams())
            .v2
            .doOnSuccess { setLocalState(it) }
    }

    /**
     * app_version and store_version both carry APPLICATION_VERSION.
     */
    private fun configRequestParams(): Map<String, String> {
        return mapOf<String, String>(
            "api_level" to Build.VERSION.SDK_INT.toString(),
            "store_type" to APPLICATION_STORE_TYPE,
            "app_name" to APPLICATION_NAME,
            "dh_api_version" to retroRedPill.apiVersion,
            "os_type" to APPLICATION_OS_TYPE,
            "app_version" to APPLICATION_VERSION,
            "store_version" to APPLICATION_VERSION
        )
    }

    // Shares a config request that is already running instead of starting a second one
    private fun scheduleGetConfig(): Single<Config> {
        // The defer makes the running-request check happen on each subscription rather than once
        // when this method is called.
        return Single.defer {
            when (val operation = currentOperation.get()) {
                Nothing -> getConfig().also { currentOperation.set(Get(it)) }
                is Get -> operation.executable
            }.doOnEvent { _, _ -> clearCurrentOperation() }.doOnDispose { clearCurrentOperation() }
        }
    }

    internal val currentOperation = AtomicReference<Operation>(Nothing)

    internal fun clearCurrentOperation() {
        currentOperation.set(Nothing)
    }

    companion object {

        private const val APPLICATION_NAME = "de.pizza"
        private const val APPLICATION_STORE_TYPE = "play"
        private const val APPLICATION_VERSION = "5.7.0"
        private const val APPLICATION_OS_TYPE = "android"
    }
}
