/*
 * Lists how launch opens a URL when no custom tab service is connected.
 */
package com.taltedex.acid.presentation.wrappers

enum class FallbackScenario { BROWSER }
