/*
 * Declares an invokable use case that emits one Deprecation result asynchronously.
 */
package com.taltedex.acid.domain.usecases.deprecation

import com.taltedex.redpill.model.deprecation.Deprecation

import io.reactivex.Single

interface CheckVersionDeprecation {
    operator fun invoke(): Single<Deprecation>
}
