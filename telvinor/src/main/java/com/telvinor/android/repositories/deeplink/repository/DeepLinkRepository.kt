package com.telvinor.android.repositories.deeplink.repository

import android.net.Uri
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource
import javax.inject.Inject

class DeepLinkRepository @Inject constructor(private val dataSource: DeepLinkDataSource) {

    fun getDeepLink(): Uri? = dataSource.get()

    fun setDeepLink(deepLink: Uri?) = dataSource.set(deepLink)

    /**
     * Hands out the pending deep link once.
     */
    fun consumeDeepLink(): Uri? = dataSource.get().also { dataSource.clear() }

    /**
     * What a link opens: the app scheme's menu, loyaltyshop and payhub hosts, the loyalty shop
     * scheme, or a page of the web site (https); null for any other link.
     */
    fun typeOf(link: Uri, scheme: String, loyaltyShopScheme: String): DeepLinkType? = when {
        link.scheme == loyaltyShopScheme -> DeepLinkType.LOYALTY_SHOP
        link.scheme == "https" -> DeepLinkType.HOME_PAGE_APP_LINK
        link.scheme != scheme -> null
        else -> when (link.host) {
            "menu" -> DeepLinkType.MENU.takeIf { !link.lastPathSegment.isNullOrEmpty() }
            "loyaltyshop" -> DeepLinkType.LOYALTY_SHOP
            "payhub" -> DeepLinkType.PAY_HUB
            else -> null
        }
    }
}
