/*
 * Converts legacy restaurant list entries into RestaurantListItem objects. Most fields are copied
 * straight across, while the free-delivery threshold, delivery time range and delivery details are
 * derived. convertRestaurantList passes each entry and the same area id to convertRestaurant. That
 * method hands the delivery cost to the injected FreeDeliveryFromConverter and builds delivery
 * details through mapDeliveryDetails, which reads the feature toggle on every call. Delivery
 * details therefore stay null unless an area id is given and the dynamic delivery fee toggle is
 * on.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.model.DeliveryCostToken
import com.telvinor.android.repositories.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.restaurant.model.DeliveryTimeRange
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem

import java.math.RoundingMode
import javax.inject.Inject

class RestaurantListItemLegacyConverter @Inject constructor(
  val freeDeliveryFromConverter: FreeDeliveryFromConverter,
  val featureToggleRepository: FeatureToggleRepository,
) {

  fun convertRestaurantList(
    restaurantsLegacy: List<RestaurantListItemLegacy>,
    deliveryAreaId: String?,
  ) = restaurantsLegacy.map { convertRestaurant(it, deliveryAreaId) }

  /**
   * isFavorite is set to false for every item. freeDeliveryFrom, estimatedDeliveryTimeRange and
   * deliveryDetails are built from other values, and every other field is copied unchanged.
   */
  fun convertRestaurant(
    restaurantLegacy: RestaurantListItemLegacy,
    deliveryAreaId: String?,
  ) =
    RestaurantListItem(
      id = restaurantLegacy.id,
      name = restaurantLegacy.name,
      orderMode = restaurantLegacy.orderMode,
      franchise = restaurantLegacy.franchise,
      imageUrl = restaurantLegacy.imageUrl,
      address = restaurantLegacy.address,
      headerImageUrl = restaurantLegacy.headerImageUrl,
      polygonStatus = restaurantLegacy.polygonStatus,
      subCuisines = restaurantLegacy.subCuisines,
      hasDiscounts = restaurantLegacy.hasDiscounts,
      hasStampCards = restaurantLegacy.hasStampCards,
      estimatedDeliveryTime = restaurantLegacy.estimatedDeliveryTime,
      rating = restaurantLegacy.rating,
      ratingCount = restaurantLegacy.ratingCount,
      hasFoodTracker = restaurantLegacy.hasFoodTracker,
      distance = restaurantLegacy.distance,
      isOnline = restaurantLegacy.isOnline,
      deliveryOpeningStatus = restaurantLegacy.deliveryOpeningStatus,
      pickupOpeningStatus = restaurantLegacy.pickupOpeningStatus,
      isTip = restaurantLegacy.isTip,
      isNew = restaurantLegacy.isNew,
      isPromoted = restaurantLegacy.isPromoted,
      isFavorite = false,
      paymentMethods = restaurantLegacy.paymentMethods,
      deliveryOpeningTime = restaurantLegacy.deliveryOpeningTime,
      pickupOpeningTime = restaurantLegacy.pickupOpeningTime,
      sortingValues = restaurantLegacy.sortingValues,
      minimumDeliveryCosts = restaurantLegacy.minimumDeliveryCosts,
      minimumOrderCosts = restaurantLegacy.minimumOrderCosts,
      supportsDineIn = restaurantLegacy.supportsDineIn,
      imageType = restaurantLegacy.imageType,
      slug = restaurantLegacy.slug,
      freeDeliveryFrom =
        freeDeliveryFromConverter.getFreeDeliveryFromCost(
          restaurantLegacy.deliveryCost,
        ),
      estimatedDeliveryTimeRange =
        restaurantLegacy.estimatedDeliveryTimeRange?.let {
          // Only the min and max values are carried over. A null legacy range leaves the field
          // null.
          DeliveryTimeRange(min = it.min, max = it.max)
        },
      partnerType = restaurantLegacy.partnerType,
      deliveryDetails = mapDeliveryDetails(restaurantLegacy, deliveryAreaId),
    )

  /**
   * A null deliveryAreaId returns null without reading the toggle. A non-null id still yields null
   * whenever the toggle is off.
   */
  private fun mapDeliveryDetails(
    restaurantLegacy: RestaurantListItemLegacy,
    deliveryAreaId: String?,
  ): DeliveryDetails? {
    // Delivery details are only built when dynamic delivery fees are enabled
    val deliveryAreaIdToUse = deliveryAreaId?.takeIf { featureToggleRepository.isDynamicDeliveryFeeEnabled() }

    return deliveryAreaIdToUse?.let {
      // The token's expiryTime truncates ttl toward zero, so 59.9 becomes 59. longValueExact
      // throws ArithmeticException if the truncated value falls outside the Long range.
      DeliveryDetails(
        deliveryAreaId = it,
        deliveryCostRanges = mapDeliveryCostRange(restaurantLegacy.deliveryCost?.ranges),
        minimumOrderCost = restaurantLegacy.minimumOrderCosts,
        deliveryCostToken = restaurantLegacy.deliveryCost?.dynamicDeliveryFeeTokenApiModel?.let { token ->
          DeliveryCostToken(
            expiryTime = token.ttl.setScale(0, RoundingMode.DOWN).longValueExact(),
            token = token.token,
          )
        },
      )
    }
  }

  /**
   * Null ranges become an empty list rather than null. Each range's from, to and cost become the
   * minimum order value, maximum order value and delivery cost.
   */
  private fun mapDeliveryCostRange(deliveryCostRangeApiModel: List<DeliveryCostRangeLegacy>?): List<DeliveryCostRange> =
    deliveryCostRangeApiModel?.map { range ->
      DeliveryCostRange(
        minimumOrderValue = range.from,
        maximumOrderValue = range.to,
        deliveryCost = range.cost,
      )
    } ?: emptyList()
}
