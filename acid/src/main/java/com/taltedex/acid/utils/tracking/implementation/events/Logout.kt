/*
 * Event that carries the UserSession a logout concerns, compared by value.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.user.UserSession

data class Logout(val session: UserSession) : Event
