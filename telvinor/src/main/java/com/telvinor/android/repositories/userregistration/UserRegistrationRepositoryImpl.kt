package com.telvinor.android.repositories.userregistration

import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationParameters
import javax.inject.Inject

class UserRegistrationRepositoryImpl @Inject constructor(private val dataSource: UserRegistrationDataSource) {

    /** Creates the account; a refusal comes as the request error (see UserRegistrationErrorCodes). */
    suspend fun register(parameters: UserRegistrationParameters) = dataSource.request(parameters)
}
