/*
 * Exposes a current DeepLink, builds a DeepLink from a Uri and offers reset for that state.
 */
package com.taltedex.acid.presentation.deeplink

import android.net.Uri
import com.taltedex.acid.presentation.deeplink.models.DeepLink

interface DeepLinkStatus {

    val currentDeepLink: DeepLink

    fun reset()

    fun newDeepLink(fromUri: Uri): DeepLink
}
