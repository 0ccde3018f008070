/*
 * Copies a user session field by field between the domain UserSession and its stored
 * UserSessionEntity in both directions, so a session stored with toEntity comes back through
 * toSession with the same values. The only change in form is the payback validity flag, where a
 * stored null reads back as true.
 */
package com.taltedex.acid.data.storage.mappers

import com.taltedex.acid.data.storage.models.UserSessionEntity
import com.taltedex.redpill.model.user.UserSession

fun UserSessionEntity.toSession(): UserSession = UserSession().also {
    it.id = id
    it.token = token
    it.addresses = addresses
    it.uri = uri
    it.comments = comments
    it.favorites = favorites
    it.orders = orders
    it.phone = phone
    it.name = name
    // The entity spells the column lastname while the session field is lastName.
    it.lastName = lastname
    it.createdAt = createdAt
    // The entity's newsletter field carries isSubscribedToNewsletter.
    it.isSubscribedToNewsletter = newsletter
    it.email = email
    it.birthdate = birthdate
    it.isGuest = isGuest
    it.pushIdentifiers = pushIdentifiers
    it.paymentAgreements = paymentAgreements
    it.paybackNumber = paybackNumber
    // A stored null reads as valid, so rows saved without the flag treat the payback number as
    // valid.
    it.isPaybackNumberValid = paybackNumberValid ?: true
}

fun UserSession.toEntity(): UserSessionEntity = UserSessionEntity().also {
    it.id = id
    it.token = token
    it.addresses = addresses
    it.uri = uri
    it.comments = comments
    it.favorites = favorites
    it.orders = orders
    it.phone = phone
    it.name = name
    it.lastname = lastName
    it.createdAt = createdAt
    it.newsletter = isSubscribedToNewsletter
    it.email = email
    it.birthdate = birthdate
    it.isGuest = isGuest
    it.pushIdentifiers = pushIdentifiers
    it.paymentAgreements = paymentAgreements
    it.paybackNumber = paybackNumber
    // Written as is; after a read, a missing flag has already become true.
    it.paybackNumberValid = isPaybackNumberValid
}
