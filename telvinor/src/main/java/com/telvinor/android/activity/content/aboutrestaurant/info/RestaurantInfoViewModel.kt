/*
 * Loads restaurant details for an info screen and exposes them as three read-only LiveData
 * streams: impressum, delivery details and hygiene rating. loadRestaurantInfo starts one coroutine
 * that calls the use cases one after another. A failed lookup becomes null instead of stopping the
 * later ones. The impressum combines the restaurant email, the colophon, the country platform name
 * and the optional omnibus text. Values are delivered with postValue, so they reach observers on
 * the main thread.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.activity.content.aboutrestaurant.info.mapper.HygieneRatingUiMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.hygienerating.model.HygieneRatingDomainModel
import com.telvinor.android.menu.uimapper.ImpressumUiMapper
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.usecase.GetHygieneRating
import com.telvinor.android.usecase.GetImpressum
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.util.Result

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * configRepository and dispatchers are only handed to BaseViewModel. The rest are use cases and
 * mappers used by loadRestaurantInfo.
 */
class RestaurantInfoViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getImpressum: GetImpressum,
    private val getDeliveryDetails: GetDeliveryDetails,
    private val getHygieneRating: GetHygieneRating,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val isOmnibusEnabled: IsOmnibusEnabled,
    private val getCountry: GetCountry,
    private val impressumUiMapper: ImpressumUiMapper,
    private val hygieneRatingUiMapper: HygieneRatingUiMapper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Each stream keeps its mutable LiveData private, and the public property only exposes it as
     * LiveData.
     */
    private val _impressum = MutableLiveData<ImpressumUiModel>()
    val impressum: LiveData<ImpressumUiModel> = _impressum

    private val _deliveryInfo = MutableLiveData<DeliveryDetails>()
    val deliveryInfo: LiveData<DeliveryDetails> = _deliveryInfo

    private val _hygieneRating = MutableLiveData<HygieneRatingUiModel>()
    val hygieneRating: LiveData<HygieneRatingUiModel> = _hygieneRating

    /**
     * Each call launches a new load, and nothing here cancels an earlier one.
     */
    fun loadRestaurantInfo(restaurantId: String) {
        launch {
            // successValue yields null on failure, so email ends up null when either the response
            // or its restaurant is missing.
            val restaurantResponse = getMenuAndRestaurant.execute(MenuParameters(restaurantId, language), true)
                .successValue()
            val email = restaurantResponse?.restaurant?.email

            // Any result that is not Result.Success, or a missing colophon, gives null. The mapper
            // still receives it.
            val impressum = (getImpressum
                .execute(ImpressumRequestParameters(restaurantId)) as? Result.Success)
                ?.value?.colophon


            // Country falls back to null on any non-success result.
            val country = (getCountry.execute() as? TResult.Success)?.value?.platformName


            // Like the other lookups, any result other than TResult.Success is treated as
            // disabled, so no omnibus info is added.
            val omnibusInfo = if ((isOmnibusEnabled.execute() as? TResult.Success)?.value == true)
                TextProviderImpl.get("menu", "omnibus", "trader_status")
            else null

            // The impressum is always posted, even when every input is null, so the mapper decides
            // how empty values look.
            _impressum.postValue(impressumUiMapper.mapToView(impressum, omnibusInfo, country, email))

            // Delivery details are posted even when the lookup fails, so observers can receive
            // null.
            _deliveryInfo.postValue(
                getDeliveryDetails.execute(GetDeliveryDetails.Parameters(restaurantId))
                    .successValue()
            )

            getHygieneRating
                .execute(GetHygieneRating.Parameters(restaurantId))
                .successValue()
                ?.also { hygieneRatingDomainModel ->
                      val hygieneRatingUiModel: HygieneRatingUiModel = hygieneRatingUiMapper.mapFromDomain(hygieneRatingDomainModel)
                      // A rating without an inspection date, or a failed lookup, posts nothing. In
                      // that case the LiveData keeps its previous value, or stays unset on the
                      // first load.
                      if (hygieneRatingUiModel.inspectionDate != null) _hygieneRating.postValue(hygieneRatingUiModel)
                }
        }
    }
}
