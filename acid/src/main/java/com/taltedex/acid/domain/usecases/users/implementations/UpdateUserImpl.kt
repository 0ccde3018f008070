/*
 * Forwards session updates unchanged to the user data source: callLocal uses its local-only
 * update, and call uses its regular update.
 */
package com.taltedex.acid.domain.usecases.users.implementations

import com.taltedex.acid.data.source.UserDataSource
import com.taltedex.acid.domain.usecases.users.UpdateUser
import com.taltedex.redpill.model.user.UserSession
import rx.Completable
import javax.inject.Inject

class UpdateUserImpl @Inject constructor(
    private val userDataSource: UserDataSource) : UpdateUser {

  override fun callLocal(session: UserSession): Completable =
      userDataSource.updateLocal(session)

  override fun call(session: UserSession): Completable =
      userDataSource.update(session)
}
