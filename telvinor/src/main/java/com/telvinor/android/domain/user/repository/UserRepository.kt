/*
 * Reports whether the user is logged in and gives their information, possibly null.
 */
package com.telvinor.android.domain.user.repository

import com.telvinor.android.domain.user.model.UserInformationDomainModel

interface UserRepository {
    fun getIsLoggedIn(): Boolean

    fun getUserInformationSupportDomainModel(): UserInformationDomainModel?
}
