/*
 * Gives the device wall clock, in epoch milliseconds, through an injectable class.
 */
package com.telvinor.android.repositories.time

import javax.inject.Inject

class ClientTimeProvider @Inject constructor() {

    fun currentTimeMillis() = System.currentTimeMillis()
}
