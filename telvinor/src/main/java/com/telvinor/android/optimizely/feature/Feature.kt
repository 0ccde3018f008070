package com.telvinor.android.optimizely.feature

import kotlin.reflect.KClass

/**
 * A remote feature: its key, the key of its variable if it has one, and the attributes sent with
 * it. Two features with the same keys and attributes are equal.
 */
open class Feature<T>(
    val featureKey: String,
    val variableKey: String? = null,
    val attributes: Map<String, T>? = null
) {
    override fun equals(other: Any?) =
        other is Feature<*> && other.featureKey == featureKey && other.variableKey == variableKey && other.attributes == attributes

    override fun hashCode() = listOf(featureKey, variableKey, attributes).hashCode()
}

data class FeatureResult<T>(val value: T)

interface FeatureManager {
    operator fun <T> get(param: Feature<T>, default: Boolean = false): FeatureResult<Boolean>
    fun <T, V : Any> getVariable(param: Feature<T>, defaultValue: V): FeatureResult<V>
}

/**
 * Reads features from the remote feature service; null while it does not know the answer.
 */
interface FeatureSource {
    fun <T> isEnabled(key: String, attributes: Map<String, T>? = null): Boolean?
    fun <T> getBooleanVariable(key: String, variableKey: String, attributes: Map<String, T>?): Boolean?
    fun getBooleanVariable(key: String, variableKey: String): Boolean? = getBooleanVariable<Any>(key, variableKey, null)
    fun <T> getDoubleVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): Double?
    fun <T> getIntegerVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): Int?
    fun <T> getStringVariable(key: String, variableKey: String, attributes: Map<String, T>? = null): String?
    fun <T, V : Any> getJsonVariable(key: String, variableKey: String, attributes: Map<String, T>?, kClass: KClass<out V>): V?
}

/**
 * The last state seen of each feature, by the feature's hash code.
 */
class FeatureAccessedMemoryDataSource @javax.inject.Inject constructor() {
    private val states = mutableMapOf<Int, Boolean>()

    fun get(featureHashCode: Int): Boolean? = states[featureHashCode]

    fun set(featureHashCode: Int, enabled: Boolean) {
        states[featureHashCode] = enabled
    }
}
