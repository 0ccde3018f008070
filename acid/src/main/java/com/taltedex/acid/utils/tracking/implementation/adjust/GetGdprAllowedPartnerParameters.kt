/*
 * Callable contract that maps a key-value parameter list to another.
 */
package com.taltedex.acid.utils.tracking.implementation.adjust

interface GetGdprAllowedPartnerParameters {
    operator fun invoke(params: List<Pair<String, Any?>>): List<Pair<String, Any?>>
}
