package com.telvinor.android.domain.deeplink

/** Extras a deep link hands to the screen it opens; PATH is the page inside that screen. */
enum class DeepLinkParametersType {
    PATH
}
