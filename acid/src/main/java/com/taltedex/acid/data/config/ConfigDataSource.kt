/*
 * Declares an asynchronous source of the app's config.
 */
package com.taltedex.acid.data.config

import com.taltedex.redpill.model.config.Config
import io.reactivex.Single

interface ConfigDataSource {
    fun get(): Single<Config>
}
