/*
 * Holds the XML login answer that Simple XML reads from short element names. Every element is
 * optional, so a missing one keeps its default of null, zero or an empty address list.
 */
package com.telvinor.android.repositories.authentication.result

import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The web service's answer to a login: the account with its token, or what a social or two-step
 * login still needs.
 */
@Root(name = "ul", strict = false)
class UserLoginRequestResult : RequestResult() {
    @field:Element(name = "em", required = false) var email: String? = null
    @field:Element(name = "un", required = false) var userName: String? = null
    @field:Element(name = "nm", required = false) var displayName: String? = null
    /**
     * UserLoginMapper treats a null or empty token as not logged in.
     */
    @field:Element(name = "tk", required = false) var token: String? = null
    @field:Element(name = "oo", required = false) var oldOrdersMaxCount = 0
    /**
     * Each ad entry inside addresses becomes one legacy address. When the list is absent, it stays
     * at its empty default.
     */
    @field:ElementList(name = "addresses", entry = "ad", required = false)
    var addresses: MutableList<UserInfoLegacy.AddressLegacy> = mutableListOf()
    @field:Element(name = "sm", required = false) var socialMedia: SocialMedia? = null
    @field:Element(name = "tfa", required = false) var twoFactorAuthentication: TwoFactorAuthentication? = null
}
