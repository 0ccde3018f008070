package com.taltedex.acid.presentation.wrappers

import android.net.Uri

interface WebsiteDelegate {
    /**
     * Connect service app to the library.
     */
    fun bindAndWarmup()

    /**
     * Launch a site in custom tabs if supported or fallback
     */
    fun launch(url: Uri, fallbackScenario: FallbackScenario)

    /**
     * Releases the connection made by bindAndWarmup.
     */
    fun unbind()
}
