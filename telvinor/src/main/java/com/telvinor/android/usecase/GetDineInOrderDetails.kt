/*
 * Loads the dine-in order details of a restaurant and maps them to the DineInDetails model,
 * reporting an error when none exist.
 */
package com.telvinor.android.usecase

import com.telvinor.android.mapper.DineInDetailsMapper
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetDineInOrderDetails @Inject constructor(
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepository,
    private val dineInDetailsMapper: DineInDetailsMapper
) {

    suspend fun execute(restaurantId: String): Result<DineInDetails> =
        dineInOrderDetailsRepository.getDineInOrderDetails(restaurantId)
            ?.let { Result.Success(dineInDetailsMapper.mapToDomain(it)) }
            ?: Result.Error("no dine-in details for $restaurantId")
}
