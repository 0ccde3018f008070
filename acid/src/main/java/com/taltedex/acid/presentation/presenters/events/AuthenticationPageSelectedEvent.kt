/*
 * Event carrying the authentication model of a selected authentication page.
 */
package com.taltedex.acid.presentation.presenters.events

import com.taltedex.acid.domain.models.authentication.AuthModel

data class AuthenticationPageSelectedEvent(
        val authModel: AuthModel
)
