/*
 * Contract for one string that describes the app and device.
 */
package com.taltedex.acid.utils.appinfo

interface UserAgent {
    fun getAllInfo(): String
}
