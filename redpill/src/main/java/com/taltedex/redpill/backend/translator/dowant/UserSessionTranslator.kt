/*
 * Maps a dowant user session into the app's UserSession and back again. from() copies the token,
 * then the nested user, its general profile and optional payback data onto one flat object. to()
 * passes the whole session to a DowantUserSession constructor.
 */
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
                // this@apply is needed because inside with the receiver is the source user, whose
                // properties share these names.
                this@apply.id = this.id
                this@apply.addresses = this.addresses
                this@apply.uri = this.uri
                this@apply.comments = this.comments
                this@apply.favorites = this.favorites
                this@apply.orders = this.orders
                // Assigned only when present, so a null list leaves UserSession's default in
                // place; pushIdentifiers below follows the same rule.
                this.paymentAgreements?.let { agreements -> this@apply.paymentAgreements = agreements }
                general.let {
                    phone = it.phone
                    name = it.firstName
                    lastName = it.lastName
                    createdAt = it.createdAt
                    isSubscribedToNewsletter = it.newsletter
                    email = it.email
                    birthdate = it.birthdate
                    isGuest = it.isGuest
                    it.pushIdentifiers?.let { identifiers -> pushIdentifiers = identifiers }
                }
                payback.let {
                    it?.also {
                        paybackNumber = it.paybackNumber
                        // Without payback data both fields keep their defaults; a missing validity
                        // flag counts as valid.
                        isPaybackNumberValid = it.paybackNumberValid ?: true
                    }
                }
            }
        }
    }

    override fun to(): Func1<UserSession, DowantUserSession> = Func1 {
        DowantUserSession(it)
    }
}
