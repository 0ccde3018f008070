/*
 * Places an order by passing every field of PlaceOrderRequestParameters to requestWs and parsing
 * the answer as OrderDataModel.
 */
package com.telvinor.android.repositories.placeorder.datasource

import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.requestWs
import com.telvinor.android.repositories.shared.request.RequestHelper
import javax.inject.Inject

/** The order, posted as the endpoint's action with every other parameter in declaration order. */
class PlaceOrderRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : WsRequestDataSource<PlaceOrderRequestParameters, OrderDataModel> {

    /**
     * with(params) makes each bare name below a property of params. A property added to
     * PlaceOrderRequestParameters is not sent until it is listed here. Moving an argument shifts
     * every later one, because requestWs receives the values by position after the endpoint, whose
     * value becomes the action.
     */
    override suspend fun request(params: PlaceOrderRequestParameters): RequestResponse<OrderDataModel> = with(params) {
        requestWs(
            requestHelper, OrderDataModel::class.java, endpoint,
            userFullName, userCompanyName, userStreetNameAndHouseNumber, userPostcode, userCity, userPhoneNumber,
            userEmailAddress, orderTime, cashComposition, deliveryNote, newsletterSubscription, restaurantId, orderContents,
            siteCode, language, countryCode, clientId, paymentMethodId, subPaymentMethodId, firebaseToken, deliveryAreaId,
            applicationId, extraInfoJson, username, userTokenOrPassword, userAddressId, orderMode, recurringPaymentStatus,
            voucherCode, latitude, longitude, productNotesJson, isAddressAccurate, googlePlaceReference, takeawayPayAllowance,
            takeawayPayReference, checkForDuplicateOrder
        )
    }
}
