/*
 * Broadcasts activity lifecycle events: each call to emit pushes the event to every current
 * subscriber of events.
 */
package com.taltedex.acid.presentation.views.activities.callbacks

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ActivityLifecycle @Inject constructor() : Lifecycle {

    /**
     * A PublishSubject keeps nothing, so a subscriber sees only events emitted after it
     * subscribed.
     */
    private val _subject = PublishSubject.create<Lifecycle.Event>()
    override val events: Observable<Lifecycle.Event> = _subject

    override fun emit(event: Lifecycle.Event) {
        _subject.onNext(event)
    }

}
