/*
 * Opens the dialer with the number filled in through a tel: URI, instead of placing the call.
 */
package com.taltedex.acid.presentation.screens.common.actions

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

import timber.log.Timber

class MakePhoneCallImpl @Inject constructor(
    private val context: Context
) : MakePhoneCall {

    override fun invoke(phoneNumber: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).apply {
                // Required when the injected Context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: Exception) {
            Timber.w("Phone call is not supported on this device")
        }
    }
}
