package com.telvinor.android.ui.widget

/**
 * Holds a callback that takes no part in equals and hashCode, so models holding one compare by
 * their data alone.
 */
class NoHashCallback<T>(val value: T) {
    override fun equals(other: Any?) = other is NoHashCallback<*>
    override fun hashCode() = 0
}
