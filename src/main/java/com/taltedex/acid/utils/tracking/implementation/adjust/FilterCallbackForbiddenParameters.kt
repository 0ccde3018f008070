package com.taltedex.acid.utils.tracking.implementation.adjust

interface FilterCallbackForbiddenParameters {
    /**
     * Input values are non-null, but returned values may be null.
     */
    operator fun invoke(params: List<Pair<String, Any>>): List<Pair<String, Any?>>
}
