/*
 * Lists the four deep link kinds that callers branch on.
 */
package com.telvinor.android.domain.deeplink

enum class DeepLinkType {
  LOYALTY_SHOP,
  MENU,
  HOME_PAGE_APP_LINK,
  PAY_HUB
}
