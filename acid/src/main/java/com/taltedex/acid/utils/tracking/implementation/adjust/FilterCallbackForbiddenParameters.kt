/*
 * Declares a callable that filters a list of key-value event parameters.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

interface FilterCallbackForbiddenParameters {
    operator fun invoke(params: List<Pair<String, Any?>>): List<Pair<String, Any?>>
}
