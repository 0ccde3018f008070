/*
 * Converts restaurant delivery area info between its data and domain models, and builds parcelable
 * DeliveryDetails from the domain model. Both directions copy restaurantId unchanged and hand the
 * nested delivery area to the injected DeliveryAreaMapper. The two mapToDomain overloads differ
 * only in parameter type, so the argument's type decides which one runs. The DeliveryDetails path
 * reports a missing area as HTTP 404.
 */
package com.telvinor.android.repositories.deliveryarea.mapper

import com.telvinor.android.toBigDecimalOrZero
import com.telvinor.android.domain.deliveryarea.model.DeliveryAreaInfoDomainModel
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.service.RequestError
import java.net.HttpURLConnection

import javax.inject.Inject

class DeliveryAreaInfoMapper @Inject constructor(
    private val deliveryAreaMapper: DeliveryAreaMapper
) {

    fun mapToDomain(data: DeliveryAreaInfoDataModel): DeliveryAreaInfoDomainModel =
        DeliveryAreaInfoDomainModel(
            restaurantId = data.restaurantId,
            deliveryArea = data.deliveryArea?.let {
                // A null delivery area stays null and is never passed to the mapper, so an info
                // model without an area still maps.
                deliveryAreaMapper.mapToDomain(
                    it
                )
            }
        )

    fun mapToData(domain: DeliveryAreaInfoDomainModel): DeliveryAreaInfoDataModel =
        DeliveryAreaInfoDataModel(
            restaurantId = domain.restaurantId,
            deliveryArea = domain.deliveryArea?.let {
                // Same null handling as mapToDomain: only a present area reaches the mapper.
                deliveryAreaMapper.mapToData(
                    it
                )
            }
        )

    /**
     * This overload builds parcelable delivery details from a domain model; no cost token is set.
     * Without a delivery area (the restaurant does not deliver there) it throws a RequestError.
     */
    fun mapToDomain(domain: DeliveryAreaInfoDomainModel): DeliveryDetails =
        domain.deliveryArea?.let { deliveryArea ->
            DeliveryDetails(
                deliveryAreaId = deliveryArea.id,
                deliveryCostRanges = deliveryArea.deliveryCostRanges.map {
                    // Each cost range is copied field by field, keeping list order; an empty list
                    // gives DeliveryDetails with no ranges.
                    DeliveryCostRange(
                        minimumOrderValue = it.minimumOrderValue,
                        maximumOrderValue = it.maximumOrderValue,
                        deliveryCost = it.deliveryCost
                    )
                },
                minimumOrderCost = deliveryArea.mov.toBigDecimalOrZero()
            )
        } ?: throw RequestError(HttpURLConnection.HTTP_NOT_FOUND, "No delivery area of restaurant ${domain.restaurantId} there")
}
