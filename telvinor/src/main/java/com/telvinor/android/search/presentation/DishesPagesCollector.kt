/*
 * Turns each set of domain dish pages from GetDishesPage into UI dish pages. On every emit it
 * reads the country, language, order mode and two feature flags through the use cases held by
 * DishesResource. It then maps the pages with that resource's DishesPageUiMapper and passes the
 * result on to the wrapped collector.
 */
package com.telvinor.android.search.presentation

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.Pages
import com.telvinor.android.commonkotlin.paging.mapSuccessPages
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.search.model.DishesPageUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted set of pages from domain data to UI model (DishesPageUiModel)
 * and emits it into the FlowCollector
 */

internal class DishesPagesCollector(
    private val collector: FlowCollector<Pages<DishesPageUiModel, CommonError>>,
    private val resource: DishesResource
) : FlowCollector<Pages<DishesPageDomainModel, CommonError>> {

    override suspend fun emit(value: Pages<DishesPageDomainModel, CommonError>) {
        val country = (resource.getCountry.execute() as TResult.Success).value
        val language = resource.getLanguage.execute()
        val mode = resource.getOrderMode.execute()
        // Both feature flags count as off when their use case returns no success value.
        val etaRangeEnabled = resource
            .etaRangeEnabled.execute().successValueOrNull ?: false
        val isMinimumDeliveryCostEnabled = resource
            .isMinimumDeliveryCostFromEnabled.execute().successValueOrNull ?: false

        val uiMappedResult = value.mapSuccessPages {
            resource.dishPageUiMapper.mapToUi(
                it,
                country.isoCode,
                country.defaultLanguage.iso,
                language.iso,
                mode,
                etaRangeEnabled,
                isMinimumDeliveryCostEnabled
            )
        }
        // In DishesResource the wrapped collector is the enclosing flow builder, so this emission
        // reaches the resource state flow.
        collector.emit(uiMappedResult)
    }
}
