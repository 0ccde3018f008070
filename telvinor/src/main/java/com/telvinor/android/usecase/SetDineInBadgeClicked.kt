/*
 * Records in the user flag repository that the dine-in badge was clicked. ShouldShowDineInBadge
 * reads the same flag and negates it.
 */
package com.telvinor.android.usecase

import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetDineInBadgeClicked @Inject constructor(
    private val userFlagRepository: UserFlagRepository
) {

    suspend fun execute(): CompletableResult {
        // The flag is only ever set to true here, so repeated calls leave it unchanged.
        userFlagRepository.hasClickedDineInBadge = true
        return CompletableResult.Completed
    }
}
