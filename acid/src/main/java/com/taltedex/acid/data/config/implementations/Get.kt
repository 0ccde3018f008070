package com.taltedex.acid.data.config.implementations

import com.taltedex.redpill.model.config.Config
import io.reactivex.Single

/**
 * A config request in flight, which later callers join.
 */
internal class Get(val executable: Single<Config>) : Operation()
