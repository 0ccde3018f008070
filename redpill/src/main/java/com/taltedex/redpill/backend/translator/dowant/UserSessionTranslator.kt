package com.taltedex.redpill.backend.translator.dowant

import com.taltedex.redpill.backend.model.dowant.user.DowantUserSession
import com.taltedex.redpill.model.Translator
import com.taltedex.redpill.model.user.UserSession

import rx.functions.Func1

class UserSessionTranslator : Translator<DowantUserSession, UserSession> {

    override fun from(): Func1<DowantUserSession, UserSession> = Func1 { dowantUserSession ->
        UserSession().apply {
            token = dowantUserSession.token
            with(dowantUserSession.user) {
                id = this.id
                addresses = this.addresses
                uri = this.uri
                comments = this.comments
                favorites = this.favorites
                orders = this.orders
                // A null list leaves the session's current value instead of overwriting it with
                // null; pushIdentifiers below works the same way.
                this.paymentAgreements?.let { agreements -> paymentAgreements = agreements }
                general.let {
                    phone = it.phone
                    name = it.firstName
                    lastName = it.lastName
                    createdAt = it.createdAt
                    subscribedToNewsletter = it.newsletter
                    email = it.email
                    birthdate = it.birthdate
                    guest = it.isGuest
                    it.pushIdentifiers?.let { identifiers -> pushIdentifiers = identifiers }
                }
                // A null payback leaves both payback fields unset.
                payback.let {
                    it?.also {
                        paybackNumber = it.paybackNumber
                        // A missing validity flag is treated as valid.
                        paybackNumberValid = it.paybackNumberValid ?: true
                    }
                }
            }
        }
    }

    /**
     * The reverse direction is built by the DowantUserSession constructor.
     */
    override fun to(): Func1<UserSession, DowantUserSession> = Func1 {
        DowantUserSession(it)
    }
}
