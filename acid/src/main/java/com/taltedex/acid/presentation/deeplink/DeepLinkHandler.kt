package com.taltedex.acid.presentation.deeplink

import com.taltedex.acid.presentation.screens.Screen
import io.reactivex.Single

interface DeepLinkHandler {

    /**
     * Emits the screens to stack, in order.
     */
    fun get(params: Map<String, String>): Single<List<Screen>>
}
