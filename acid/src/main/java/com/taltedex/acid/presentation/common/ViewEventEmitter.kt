/*
 * Pushes each emitted value through a PublishSubject, so subscribers to events() receive only
 * values emitted after they subscribe.
 */
package com.taltedex.acid.presentation.common

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ViewEventEmitter<E : Any> : EventEmitter<E> {

    private val _events: Subject<E> = PublishSubject.create()

    override fun events(): Observable<E> {
        return _events
    }

    override fun E.emit() {
        _events.onNext(this)
    }
}
