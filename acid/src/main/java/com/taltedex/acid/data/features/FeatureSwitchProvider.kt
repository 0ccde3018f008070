/*
 * Answers whether a given Feature is currently switched on.
 */
package com.taltedex.acid.data.features

interface FeatureSwitchProvider {
    fun isEnabled(feature: Feature): Boolean
}
