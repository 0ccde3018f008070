/*
 * Registers a user by fetching a session from the data source with the given email and password,
 * then fills that session's empty name fields from the current order's address and saves it. When
 * the current-order stream emits nothing, the unmodified session is emitted instead.
 */
package com.taltedex.acid.domain.usecases.users.implementations

import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.usecases.order.GetCurrentOrderUseCase
import com.taltedex.acid.domain.usecases.users.RegisterUser
import com.taltedex.redpill.model.order.Order
import com.taltedex.redpill.model.user.UserSession
import rx.Observable
import javax.inject.Inject

class RegisterUserImpl @Inject constructor(
    private val userDataSource: UserDataSource,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase) : RegisterUser {

  override fun call(email: String, password: String): Observable<UserSession> =
      userDataSource.get(registrationEmail = email, password = password)
          .flatMapObservable { userSession -> copyOrderDataToUser(userSession) }

  private fun copyOrderDataToUser(userSession: UserSession): Observable<UserSession> =
      getCurrentOrderUseCase.call()
          .flatMap { order -> saveOrder(order, userSession) }
          .defaultIfEmpty(userSession)

  private fun saveOrder(order: Order?, userSession: UserSession): Observable<UserSession> {
    var observable: Observable<UserSession> = Observable.just(userSession)

    order?.apply {
      copyMissingDataFromOrder(userSession, order)
      // Emits the session only after the update completes, so an update error reaches subscribers
      // instead of the session.
      observable = userDataSource.update(userSession).andThen(Observable.just(userSession))
    }
    return observable
  }

  private fun copyMissingDataFromOrder(userSession: UserSession, order: Order) = userSession.apply {
    // Only blank fields are filled, so names already on the session take precedence over the order
    // address.
    if (name.isEmpty()) {
      name = order.address.name
    }
    if (lastName.isEmpty()) {
      lastName = order.address.lastName
    }
  }


}
