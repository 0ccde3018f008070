/*
 * Builds an OrderDetails for an order number in one of two ways, chosen by the referral screen.
 * From checkout it assembles the details locally: it loads the restaurant, menu, basket, payment
 * composition, note or table info and delivery details, and hands them to BasketCalculator for the
 * amounts. It also attaches a matching allowance. From any other screen it fetches the details
 * from OrderDetailsRepository and corrects the total, tracker URL and order mode. Both paths start
 * from the stored current order and country. Each missing piece ends the call with Result.Error
 * instead of throwing.
 */
package com.telvinor.android.core.orderdetail.usecase

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.cart.BasketCalculator
import com.telvinor.android.core.payment.PaymentResultUseCase
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.deprecateddata.Choice
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.orZero
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.allowance.AllowanceSelection
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsTippingStatus
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The override properties must match members declared in PaymentResultUseCase, so they cannot be
 * made private or renamed without changing that base class.
 */
class GetOrderDetails @Inject constructor(
    override val basketRepository: BasketRepository,
    private val clientIdRepository: ClientIdsRepository,
    private val configRepository: ConfigRepository,
    override val countryRepository: CountryRepository,
    private val currentOrdersRepository: CurrentOrdersRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepository,
    private val dineInOrderRepository: DineInOrderRepository,
    override val menuRepository: MenuRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    override val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    override val restaurantRepository: RestaurantRepository,
    override val selectedLocationRepository: SelectedLocationRepository,
    override val serverTimeRepository: ServerTimeRepository,
    override val userRepository: UserRepository,
    override val allowanceRepository: AllowanceRepository,
    override val userInfoRepository: UserInfoRepository,
    override val languageRepository: LanguageRepository,
    override val paymentMethodRepository: PaymentMethodRepository,
    override val cashCompositionRepository: CashCompositionRepository,
    override val voucherRepository: VoucherRepository,
    override val paymentMapper: PaymentMapper,
    override val voucherMapper: VoucherMapper,
    private val basketCalculator: BasketCalculator,
) : PaymentResultUseCase<GetOrderDetails.Parameters, OrderDetails>() {

    // referralScreen picks the path: only CHECKOUT builds the details locally, and every other
    // value goes to the remote lookup. shouldRefresh is read only on that remote path, and its
    // default of true forces a refresh.
    data class Parameters(
        val orderNumber: String,
        val referralScreen: OrderDetailsReferralScreen,
        val shouldRefresh: Boolean = true,
    )

    @Suppress("ComplexMethod")
    override suspend fun execute(params: Parameters): Result<OrderDetails> {
        TakeawayLog.log("GetOrderDetails::orderNumber=${params.orderNumber}")
        /**
         * A missing current order returns an error before the country or user is read, so none of
         * the later lookups run.
         */
        val currentOrder = currentOrdersRepository.getOrder(params.orderNumber)
            ?: run {
                return Result.Error("Current order not found.")
            }
        val country = countryRepository.getCountry()
            ?: run {
                return Result.Error("Country not found.")
            }
        /**
         * The user is read once for both paths: checkout takes the name and email from it, and the
         * remote path sends it in the request parameters.
         */
        val user = userRepository.getUser()

        if (params.referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            // The server time serves two later steps: it selects which menu discounts apply, and
            // it fills in the order date when the current order has none.
            val serverTime = serverTimeRepository.getServerTime(country)
            val language = configRepository.getCurrentLanguage()
            // This location supplies the delivery area for the delivery note, while the second
            // read below feeds the delivery details. Both reads must succeed, even for dine-in
            // orders.
            val location = selectedLocationRepository.getSelectedLocation()
                ?: run {
                    return Result.Error("Error getting location.")
                }
            val restaurantParameters =
                RestaurantParameters(currentOrder.restaurantId, language)
            val restaurantResult = restaurantRepository.get(restaurantParameters)
            // successBody is null when the request failed, so a failure turns into the error below
            // rather than a crash.
            val restaurantResponse = restaurantResult.successBody
            val restaurant = restaurantResponse?.restaurant ?: run {
                return Result.Error("Error getting restaurant.")
            }

            val menuParameters =
                MenuParameters(currentOrder.restaurantId, language)
            val menuResult = menuRepository.get(menuParameters, true)
            val menuResponse = menuResult.successBody
            val menu = menuResponse?.menu ?: run {
                return Result.Error("Error getting menu.")
            }
            val basket = basketRepository.getBasket(currentOrder.restaurantId)
            // Any Throwable from the payment composition becomes an error result; a throwable with
            // no message yields the text "null" through toString.
            val paymentMethod = try {
                getPaymentComposition(currentOrder.restaurantId)
            } catch (throwable: Throwable) {
                return Result.Error(throwable.message.toString(), throwable)
            }

            // Re-reads the selected location for the delivery-details request; the error text here
            // differs from the first read only by the missing period.
            val locationResultCheckout = selectedLocationRepository.getSelectedLocation()
                ?: run {
                    return Result.Error("Error getting location")
                }

            // A PICKUP mode becomes DINE_IN only when the dine-in repository marks this order
            // number, so DELIVERY stays DELIVERY whatever that repository says. In the else branch
            // the order mode is read a second time.
            val orderModeActual =
                if (orderModeAndOrderFlowRepository.getOrderMode() == OrderMode.PICKUP && dineInOrderRepository.isDineInOrder(
                        currentOrder.orderNumber
                    )
                ) {
                    OrderMode.DINE_IN
                } else {
                    orderModeAndOrderFlowRepository.getOrderMode()
                }
            // Products are mapped with the corrected mode because product and choice prices are
            // looked up per order mode.
            val productsList =
                basket.map { product -> product.getOrderDetailsProductFromProduct(orderModeActual) }

            // Dine-in orders show the table info from the restaurant's dine-in details, and other
            // modes show the saved note for the delivery area and country; either one becomes an
            // empty string when missing.
            val deliveryNote = if (orderModeActual == OrderMode.DINE_IN) {
                val tableData = dineInOrderDetailsRepository.getDineInOrderDetails(currentOrder.restaurantId)
                tableData?.getTableInfo("").orEmpty()
            } else {
                deliveryNoteRepository.getDeliveryNote(
                    location.deliveryAreaId,
                    country.isoCode
                )?.deliveryNote.orEmpty()
            }

            // A failed delivery-details request becomes null through getSuccessValueOrNull and is
            // passed on to the calculator as null rather than ending the call.
            val deliveryDetails = restaurantRepository.getDeliveryDetails(
                DeliveryDetailsParameters(
                    country.isoCode,
                    language,
                    restaurant.id,
                    locationResultCheckout
                )
            ).getSuccessValueOrNull()

            // The calculator supplies the discount, voucher reduction, delivery cost, transaction
            // cost and total, using only the discounts valid at the server time for the corrected
            // mode.
            val basketDetails = basketCalculator.calculateAll(
                basket,
                orderModeActual,
                deliveryDetails,
                menu.getDiscounts(serverTime, orderModeActual),
                menu.getPlasticBag(),
                paymentMethod
            )
            // The user is read again here; an allowance is looked up only when both the username
            // or email and the token are present.
            val userEmail = userRepository.getUser().usernameOrEmail
            val userToken = userRepository.getUser().token

            // A stored allowance counts only when isSelected holds. The fetched allowance is then
            // kept only if its id equals the selected allowanceId. For example, selected "x" and
            // fetched "x" keeps it, while a different id gives null. With nothing selected the
            // comparison is against null, so a fetched allowance with an id is dropped.
            val selectedAllowance = if (userEmail != null && userToken != null) {
                val selectedAllowance =
                    allowanceRepository.getSelectedAllowance(currentOrder.restaurantId)
                        ?.takeIf(AllowanceSelection::isSelected)

                val userInfoParameter = UserInfoParameters(
                    userEmail,
                    userToken,
                    country
                )

                // The ALWAYS cache policy is used here regardless of shouldRefresh, which this
                // path never reads.
                val result =
                    userInfoRepository.getAllowance(
                        userInfoParameter,
                        CachePolicy(CachePolicy.Type.ALWAYS)
                    )
                result.successBody.takeIf { allowance ->
                    // Only keep the allowance when it matches the selected one.
                    allowance?.id == selectedAllowance?.allowanceId
                }
            } else {
                null
            }

            // A missing allowance contributes BigDecimal.ZERO, and the nullable voucher, delivery
            // and transaction amounts pass through orZero. Tipping starts at zero with its flag
            // set to the inverse of allowsTipping, and the date falls back to the server time.
            return Result.Success(
                OrderDetails(
                    "",
                    currentOrder.orderNumber,
                    currentOrder.orderInformation,
                    currentOrder.restaurantId,
                    restaurant.name,
                    restaurant.logoImageUrl,
                    productsList,
                    deliveryNote,
                    currentOrder.deliveryAddress,
                    basketDetails.discountAmount,
                    selectedAllowance?.amount ?: BigDecimal.ZERO,
                    basketDetails.voucherReductionAmount?.amount.orZero(),
                    basketDetails.deliveryCostAmount?.amount.orZero(),
                    basketDetails.transactionCostAmount.orZero(),
                    basketDetails.total,
                    currentOrder.paymentMethodId,
                    currentOrder.foodTrackerUrl,
                    currentOrder.foodTrackerShareUrl,
                    orderModeActual,
                    OrderDetailsTippingStatus(
                        BigDecimal.ZERO,
                        restaurant.allowsTipping.not()
                    ),
                    restaurant.tipDistributionPolicy,
                    currentOrder.date ?: serverTime.time,
                    false,
                    user.userName.orEmpty(),
                    user.email.orEmpty()
                )
            )
        } else {
            // The remote lookup is keyed by orderId, not orderNumber, so a stored order without an
            // orderId cannot be shown from these screens.
            val orderId = currentOrder.orderId
                ?: run {
                    return Result.Error("Order Id is required coming from Order History / Notification.")
                }

            val clientId = clientIdRepository.getClientId()
            val orderDetailsRequestParameters =
                OrderDetailsRequestParameters(
                    user,
                    orderId,
                    clientId,
                    country
                )

            // shouldRefresh true selects REFRESH and false selects ALWAYS, letting callers reuse a
            // cached response when a refresh is not needed.
            val caching =
                if (params.shouldRefresh) CachePolicy(CachePolicy.Type.REFRESH)
                else CachePolicy(CachePolicy.Type.ALWAYS)

            val orderDetailsResult = orderDetailsRepository.get(
                orderDetailsRequestParameters,
                caching
            )
            // A failed request returns an error here, so the copy below only ever runs on a
            // successful body.
            val orderDetails = orderDetailsResult.successBody ?: run {
                return Result.Error("Could not get order details result.")
            }

            // Only ORDER_HISTORY keeps the tracker URL stored with the current order; every other
            // non-checkout screen takes the URL from the fetched details.
            val foodTrackerUrl =
                if (params.referralScreen == OrderDetailsReferralScreen.ORDER_HISTORY) {
                    currentOrder.foodTrackerUrl
                } else {
                    orderDetails.foodTrackerUrl
                }

            // Applies the same dine-in correction as checkout, starting from the server's order
            // mode instead of the repository's.
            val orderMode =
                if (orderDetails.orderMode == OrderMode.PICKUP && dineInOrderRepository.isDineInOrder(currentOrder.orderNumber)) {
                    OrderMode.DINE_IN
                } else {
                    orderDetails.orderMode
                }

            // The stored orderInformation replaces the server's, and takeawayPay and voucher come
            // off the total: 30.00 minus 5.00 minus 2.50 gives 22.50. All other fields are copied
            // unchanged.
            return Result.Success(
                orderDetails.copy(
                    orderInformation = currentOrder.orderInformation,
                    totalPrice = orderDetails.totalPrice
                        .subtract(orderDetails.takeawayPay)
                        .subtract(orderDetails.voucher),
                    foodTrackerUrl = foodTrackerUrl,
                    orderMode = orderMode
                )
            )
        }
    }

    // A product with no size id gets an empty string, and its price includes its additions at the
    // prices for the given order mode.
    private fun Product.getOrderDetailsProductFromProduct(orderMode: OrderMode): OrderDetailsProduct =
        OrderDetailsProduct(
            selectedSize.sizeid.orEmpty(),
            name,
            getPriceWithAdditions(orderMode),
            remark,
            selectedChoices.map { it.getOrderDetailsProductAdditionFromChoice(orderMode) }
        )

    // Each selected choice keeps its id and name and takes its price for the same order mode as
    // its product.
    private fun Choice.getOrderDetailsProductAdditionFromChoice(orderMode: OrderMode): OrderDetailsProductAddition =
        OrderDetailsProductAddition(
            choiceID,
            name,
            getPrice(orderMode)
        )
}
