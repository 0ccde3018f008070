/*
 * Wraps a privately built GetUserInfo and narrows its UserInfo result to the address list, passing
 * its errors through.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.util.Result
import javax.inject.Inject

// The logged-in user's saved addresses.
class GetUserAddresses @Inject constructor(
    configRepository: ConfigRepository,
    userRepository: UserRepository,
    userInfoRepository: UserInfoRepository
) : NoParamsResultUseCase<List<UserAddress>>() {

    /**
     * Built here from the same three repository objects this class was given, instead of being
     * injected.
     */
    private val getUserInfo = GetUserInfo(configRepository, userRepository, userInfoRepository)

    /**
     * An Error, such as "not logged in", is returned unchanged.
     */
    override suspend fun execute(): Result<List<UserAddress>> = when (val result = getUserInfo.execute()) {
        is Result.Success -> Result.Success(result.value.addresses)
        is Result.Error -> result
    }
}
