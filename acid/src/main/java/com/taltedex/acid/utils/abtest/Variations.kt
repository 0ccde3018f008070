/*
 * Settable enum values, one for each test variation.
 */
package com.taltedex.acid.utils.abtest

interface Variations<T : Enum<*>> {
    var baseline: T
    var variation1: T
    var variation2: T
    var variation3: T
}
