/*
 * Reports the stored user's login flag as a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsLoggedIn @Inject constructor(
    private val userRepository: UserRepository
) : NoParamsResultUseCase<Boolean>() {

    /**
     * Always a Success. The flag is read at call time and never cached.
     */
    override suspend fun execute(): Result<Boolean> = Result.Success(userRepository.user.isLoggedIn)
}
