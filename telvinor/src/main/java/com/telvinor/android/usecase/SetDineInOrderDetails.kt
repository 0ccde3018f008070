/*
 * Converts dine-in details from the model type to the data type with the mapper, then stores the
 * result in the dine-in order details repository.
 */
package com.telvinor.android.usecase

import com.telvinor.android.mapper.DineInDetailsMapper
import com.telvinor.android.model.DineInDetails
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetDineInOrderDetails @Inject constructor(
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepository,
    private val dineInDetailsMapper: DineInDetailsMapper
) {

    suspend fun execute(dineInDetails: DineInDetails): CompletableResult {
        // The mapping runs first, so if the mapper throws, the repository is not called and the
        // exception leaves execute.
        dineInOrderDetailsRepository.setDineInOrderDetails(dineInDetailsMapper.mapToData(dineInDetails))
        return CompletableResult.Completed
    }
}
