/*
 * Keeps the current deep-link URI and parses it into a DeepLink on demand, putting the "s" query
 * value into screenKey and every other query value into params. newDeepLink parses and stores a
 * URI, and reset clears it.
 */
package com.taltedex.acid.presentation.deeplink.implementations

import android.net.Uri
import com.taltedex.acid.presentation.deeplink.DeepLinkStatus
import com.taltedex.acid.presentation.deeplink.models.DeepLink
import java.lang.ref.WeakReference
import javax.inject.Inject

class DeepLinkStatusImpl @Inject constructor() : DeepLinkStatus {
    /**
     * Held weakly, so once nothing else references the URI, currentDeepLink returns an empty
     * DeepLink.
     */
    private var currentDeeplinkRef = WeakReference(Uri.EMPTY)
    override val currentDeepLink: DeepLink
        get() = asDeeplink(currentDeeplinkRef.get())

    private fun asDeeplink(uri: Uri?): DeepLink {
        if (uri == null || uri == Uri.EMPTY) return DeepLink()
        currentDeeplinkRef = WeakReference(uri)
        val result = uri.queryParameterNames
        return DeepLink().apply {
            result.forEach {
                if (it == "s") {
                    screenKey = uri.getQueryParameter(it)!!
                } else {
                    params[it] = uri.getQueryParameter(it)!!
                }
            }
        }
    }

    override fun newDeepLink(fromUri: Uri): DeepLink {
        return asDeeplink(fromUri)
    }

    override fun reset() {
        currentDeeplinkRef = WeakReference(Uri.EMPTY)
    }
}
