/*
 * Contract for publishing events of type E through an extension call and observing them as an
 * Observable.
 */
package com.taltedex.acid.presentation.common

import io.reactivex.Observable

interface EventEmitter<E> {

  fun E.emit()
  fun events(): Observable<E>
}
