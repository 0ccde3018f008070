/*
 * Two-valued online or offline state, without any extra data.
 */
package com.telvinor.android.repositories.enums

enum class OnlineStatus {
    ONLINE,
    OFFLINE
}
