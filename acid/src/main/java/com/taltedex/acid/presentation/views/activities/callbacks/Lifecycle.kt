/*
 * Contract for publishing and observing resume and pause events; Event is sealed to these two
 * cases.
 */
package com.taltedex.acid.presentation.views.activities.callbacks

import io.reactivex.Observable

interface Lifecycle {
    fun emit(event: Event)
    val events: Observable<Event>

    sealed class Event {
        object OnResume : Event()
        object OnPause : Event()
    }
}
