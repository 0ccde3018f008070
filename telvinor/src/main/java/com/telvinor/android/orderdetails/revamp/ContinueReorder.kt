/*
 * Decides which order mode a reorder continues with and posts it to the reorder LiveData as
 * RevampedReorderUiModel.Success. A non-null newOrderMode replaces the mode in the reorder data
 * and is also passed to setOrderMode. Any resulting mode other than dine-in is posted unchanged.
 * For dine-in, it compares the user's location with the restaurant address from
 * getMenuAndRestaurant, keeping dine-in only when isUserWithinRestaurantLocation is true and
 * posting pickup otherwise.
 */
package com.telvinor.android.orderdetails.revamp

import android.location.Location

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.orderdetails.uimodel.RevampedReorderUiModel
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.userlocation.UserLocationSuccess

internal suspend fun RevampedOrderDetailsViewModel.continueReorderSuspending(
    reorderData: ReorderData,
    newOrderMode: OrderMode?
) {
    var reorderDataToUse = reorderData

    newOrderMode?.let {
        reorderDataToUse = reorderDataToUse.copy(orderMode = it)
        setOrderMode.execute(it)
    }

    if (reorderDataToUse.orderMode != OrderMode.DINE_IN) {
        mutable(reorder).postValue(RevampedReorderUiModel.Success(reorderData = reorderDataToUse))
    } else {
        // Dine-in is only kept when the user is at the restaurant; otherwise fall back to pickup
        var currentLocation = locationProvider.getLastSuccessfulLocation()
        // The last successful fix is preferred, and a live location is requested only when there
        // is none. Any result that is not UserLocationSuccess leaves the location null.
        if (currentLocation == null) {
            val locationSuccess = locationProvider.getCurrentLocation()
            if (locationSuccess is UserLocationSuccess) {
                currentLocation =
                    locationSuccess.location
            }
        }
        val menuRequestResult = getMenuAndRestaurant.execute(
            params = MenuParameters(
                restaurantId = reorderDataToUse.restaurantId,
                language = language
            ),
            clientCache = true
        )
        val menuResponse: MenuResponse? = successValue(menuRequestResult)
        val restaurantAddress = menuResponse?.restaurant?.address

        val restaurantLocation = Location("restaurantLocation")
        // A failed menu call or a missing address leaves both coordinates at 0.0, so the check
        // below compares against that point.
        restaurantLocation.latitude = restaurantAddress?.latitude ?: 0.0
        restaurantLocation.longitude = restaurantAddress?.longitude ?: 0.0
        // With no user location this is false, so dine-in becomes pickup.
        val userLocationDiff = currentLocation?.let { userLocation ->
            isUserWithinRestaurantLocation(
                restaurantLocation,
                userLocation
            )
        } ?: false
        if (userLocationDiff) {
            mutable(reorder).postValue(RevampedReorderUiModel.Success(reorderData = reorderDataToUse))
        } else {
            // Only the posted copy switches to pickup; setOrderMode is not called again here.
            mutable(reorder).postValue(
                RevampedReorderUiModel.Success(
                    reorderData = reorderDataToUse.copy(
                        orderMode = OrderMode.PICKUP
                    )
                )
            )
        }
    }
}
