/*
 * Places an order for one restaurant by gathering the order mode, country, selected location,
 * restaurant, menu, basket, form data and payment choices from repositories. It then runs its
 * checks in a fixed order: personal details, delivery address, an optional postcode-to-area
 * comparison, order time and product availability, minimum order value, recurring-payment
 * authentication and Google Pay data. The first failing check ends the run with a Result.Error
 * that holds either a plain message or a typed OrderPlacementError. When every check passes, it
 * builds one PlaceOrderParameters and submits it. After a successful submission it saves the order
 * locally, updates client id, email and inbox user id, and records dine-in orders.
 */
package com.telvinor.android.core.placeorder.usecase

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.cart.BasketCalculator
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.core.payment.PaymentResultUseCase
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.checkoutform.validation.isValid
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.model.supportsRecurringPayment
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.optimizely.feature.AgeVerification
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RecalculateDeliveryArea
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.country.getCurrencyCode
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.config.country.shouldShowDeliveryNotePlaceholder
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository
import com.telvinor.android.repository.deliveryarea.DeliveryDetailsParameters
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import com.telvinor.android.repository.placeorder.PlaceOrderParameters
import com.telvinor.android.repository.placeorder.PlaceOrderRepository
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper
import com.telvinor.android.util.Result
import com.telvinor.android.getTimeString
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Every dependency is constructor-injected. The ones marked override implement properties declared
 * by PaymentResultUseCase or its supertypes, so the base type reads the same instances this class
 * uses.
 */
class PlaceOrder @Inject constructor(
    private val placeOrderRepository: PlaceOrderRepository,
    override val serverTimeRepository: ServerTimeRepository,
    override val restaurantRepository: RestaurantRepository,
    override val menuRepository: MenuRepository,
    override val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val dineInOrderDetailsRepository: DineInOrderDetailsRepository,
    private val dineInOrderRepository: DineInOrderRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository,
    override val cashCompositionRepository: CashCompositionRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val newsletterSubscriptionRepository: NewsletterSubscriptionRepository,
    private val newsletterOptInRepository: NewsletterOptInRepository,
    override val basketRepository: BasketRepository,
    override val countryRepository: CountryRepository,
    override val languageRepository: LanguageRepository,
    private val clientIdsRepository: ClientIdsRepository,
    override val voucherRepository: VoucherRepository,
    override val allowanceRepository: AllowanceRepository,
    override val paymentMethodRepository: PaymentMethodRepository,
    private val recurringPaymentRepository: RecurringPaymentRepository,
    override val selectedLocationRepository: SelectedLocationRepository,
    override val userRepository: UserRepository,
    override val userInfoRepository: UserInfoRepository,
    private val firebaseTokenRepository: FirebaseTokenRepository,
    private val menuRulesRepository: MenuRulesRepository,
    private val inboxRepository: InboxRepository,
    private val currentOrdersRepository: CurrentOrdersRepository,
    private val personalDetailsValidator: PersonalDetailsValidator,
    private val deliveryAddressValidator: DeliveryAddressValidator,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val newsletterSubscriptionMapper: NewsletterSubscriptionMapper,
    override val voucherMapper: VoucherMapper,
    override val paymentMapper: PaymentMapper,

    private val featureManager: FeatureManager,
    private val config: TakeawayConfiguration,
    private val basketCalculator: BasketCalculator
,
) : PaymentResultUseCase<PlaceOrder.Parameters, PaymentStatusDomainModel>() {

    // Missing prerequisites return a Result.Error with a message string, while checks that the
    // caller can act on return a typed OrderPlacementError. For example, a missing password or
    // missing Google Pay data can be supplied in Parameters on the next call, and that check then
    // passes.
    override suspend fun execute(
        params: Parameters,
    ): Result<PaymentStatusDomainModel> {
        val orderMode = orderModeAndOrderFlowRepository.getOrderMode()
        val language = this.languageRepository.getCurrentLanguage()
        // A null country or selected location stops the run before any network fetch, because both
        // are needed to build every request that follows.
        val country = this.countryRepository.getCountry()
            ?: return Result.Error("country is missing")
        val location = this.selectedLocationRepository.getSelectedLocation()
            ?: return Result.Error("selected location is missing")
        // An unsuccessful response and a success with no restaurant both end in the same "selected
        // restaurant is missing" error.
        val restaurant = restaurantRepository
            .get(
                RestaurantParameters(params.restaurantId, language),
                CachePolicy(CachePolicy.Type.ALWAYS),
            )
            .getSuccessBody()?.restaurant ?: return Result.Error("selected restaurant is missing")
        // Delivery details are always fetched, but only kept for delivery orders
        val deliveryDetails = restaurantRepository
            .getDeliveryDetails(
                DeliveryDetailsParameters(
                    country.isoCode,
                    language,
                    params.restaurantId,
                    location,
                ),
            )
            .getSuccessValueOrNull()
            .let { details ->
                when (orderMode) {
                    // The return sits inside the inline let, so it returns from execute itself.
                    // For pickup or dine-in the value is always null, which skips the
                    // minimum-order check further down and gives the basket calculator no delivery
                    // details.
                    OrderMode.DELIVERY -> details ?: return Result.Error("delivery details is missing")
                    else -> null
                }
            }
        // The details are mapped here but only validated after the basket totals are computed, so
        // a form error is reported after the menu and basket fetches have already run.
        val personalDetails =
            personalDetailsMapper.mapToDomainModel(personalDetailsRepository.getPersonalDetails())
        // Server time, not device time, decides which menu discounts apply at 179 and is reused
        // for the order-time and availability checks.
        val currentServerTime = serverTimeRepository.getServerTime(country)
        val basket = basketRepository.getBasket(params.restaurantId)
        val menu = menuRepository
            .get(
                MenuParameters(params.restaurantId, language),
                true,
            )
            .getSuccessBody()
            ?.menu
            ?: return Result.Error("couldn't fetch menu")
        // The result feeds the basket totals, the recurring-payment decision, the allowance cap
        // and the submitted parameters, so it is read once and shared by all of them.
        val cashComposition = getPaymentComposition(params.restaurantId)
        val discounts = menu.getDiscounts(currentServerTime, orderMode)

        // Two values from this result are used later: productsTotal as the order total in the
        // legacy area check, and total plus allowanceReductionAmount as the cap on the allowance.
        val basketViewData = basketCalculator.calculateAll(
            basket,
            orderMode,
            deliveryDetails,
            discounts,
            menu.plasticBag,
            paymentComposition = cashComposition,
        )

        val personalDetailsValidations = personalDetailsValidator.validate(personalDetails)
        if (!personalDetailsValidations.isValid()) {
            // All failed field validations are returned together as a set, so the form can flag
            // every field at once.
            return Result.Error(throwable = OrderPlacementError.Validation.Form(personalDetailsValidations.toSet()))
        }

        // Delivery orders use the stored address for the selected delivery area and validate it
        // against the country. Every other mode uses the prefill address, and a missing prefill
        // address fails pickup and dine-in orders as well.
        val address = when (orderMode) {
            OrderMode.DELIVERY -> {
                val address = this.deliveryAddressRepository.getAddress(
                    location.deliveryAreaId,
                    country.isoCode,
                ) ?: return Result.Error("delivery address is missing")
                val deliveryAddress = this.deliveryAddressMapper.toDomainModel(address)
                val deliveryAddressValidations = this.deliveryAddressValidator.validate(
                    deliveryAddress,
                    country,
                )
                if (!deliveryAddressValidations.isValid()) {
                    return Result.Error(
                        throwable = OrderPlacementError.Validation.Form(
                            deliveryAddressValidations.toSet(),
                        ),
                    )
                }

                // The legacy postcode comparison runs only while the RecalculateDeliveryArea flag
                // is off. A non-null result is a finished error and is returned unchanged.
                if (!featureManager[RecalculateDeliveryArea()].value) {
                    val result = executeLegacyDeliveryAreaValidation(
                        country = country,
                        language = language,
                        postcode = deliveryAddress.postcode?.text.orEmpty(),
                        restaurant = restaurant,
                        location = location,
                        orderTotal = basketViewData.productsTotal,
                    )
                    if (result != null) {
                        return result
                    }
                }

                deliveryAddress
            }
            else -> {
                val prefillAddress = this.prefillAddressRepository.getPrefillAddress()
                    ?: return Result.Error("no address is provided")
                // A missing postcode stays null, while a missing street or city becomes an empty
                // string.
                DeliveryAddress(
                    userAddressId = prefillAddress.userAddressId,
                    streetAndHouseNumber = StreetAndHouseNumber(
                        prefillAddress.streetNameAndHouseNumber.orEmpty(),
                    ),
                    postcode = prefillAddress.postcode?.let(::Postcode),
                    city = City(prefillAddress.city.orEmpty()),
                )
            }
        }

        // Dine-in always counts as "ASAP". Other modes read the time stored for this restaurant,
        // and if none is stored the run ends with OrderTimeNotSelected.
        val selectedOrderTime = when (orderMode) {
            OrderMode.DINE_IN -> "ASAP"
            else -> checkoutOrderTimeRepository.getCurrentOrderTime(params.restaurantId)
        }
        if (selectedOrderTime == null) {
            return Result.Error(throwable = OrderPlacementError.Validation.OrderTimeNotSelected)
        }

        // "ASAP" becomes the current server time formatted by getTimeString, so it can be used as
        // a key into the restaurant's map of possible order times.
        val sanitizedSelectedOrderTime = when (selectedOrderTime) {
            "ASAP" -> getTimeString(serverTimeRepository.getServerTime(country))
            else -> selectedOrderTime
        }
        // The Calendar starts at the device's current time. It keeps that time if the key is not
        // found, because the lookup failure is only logged and never thrown.
        val orderTime = Calendar.getInstance().apply {
            restaurant.getPossibleOrderTimes(
                serverTimeRepository.getServerTime(country),
                orderMode,
            )[sanitizedSelectedOrderTime]
                ?.let { timeInMillis = it }
                ?: TakeawayLog.log(RuntimeException("could not get delivery time (AP-8146)"))
        }
        // Products that cannot be ordered at the resolved time are returned as a set in an
        // OrderTime error; a null or empty list passes.
        val unavailableProducts = basket.getUnavailableProducts(
            serverTimeRepository.getServerTime(country),
            orderTime,
        )

        if (!unavailableProducts.isNullOrEmpty()) {
            return Result.Error(
                throwable = OrderPlacementError.Validation.OrderTime(
                    products = unavailableProducts.toSet(),
                ),
            )
        }

        // The ZERO fallback never reaches an error, because the check below is skipped whenever
        // deliveryDetails is null.
        val minimumOrderValue = deliveryDetails?.minimumOrderCost ?: BigDecimal.ZERO
        val isMinimumOrderValueMissed = deliveryDetails != null &&
            !this.basketCalculator.isMinimumOrderValueReached(
                deliveryDetails,
                basket,
                orderMode,
                discounts,
                menu.plasticBag,
            )
        if (isMinimumOrderValueMissed) {
            return Result.Error(
                throwable = OrderPlacementError.Validation.MinimumOrderValue(
                    restaurantName = restaurant.name,
                    minimumOrderValue = minimumOrderValue,
                ),
            )
        }

        val user = this.userRepository.getUser()
        // Only guests send a stored client id; logged-in users send null both to the
        // recurring-payment lookup and to the order.
        val clientId =
            if (user.isLoggedIn) {
                null
            } else {
                this.clientIdsRepository.getClientId()
            }

        val selectedPaymentMethodId = this.paymentMethodRepository.getSelectedPaymentMethodId()
            ?: return Result.Error("missing payment method")

        // A failed status request gives a null body, both id lists become empty, and as a result
        // no password is demanded and saved credentials are not used.
        val remoteRecurringPaymentDetails = this.recurringPaymentRepository
            .getRecurringPaymentsStatus(
                parameters =
                GetRecurringPaymentParameters(
                    clientId = clientId,
                    userEmail = user.usernameOrEmail,
                    accessToken = user.credentials,
                    isUserLoggedIn = user.isLoggedIn,
                    country = country,
                ),
            )
            .getSuccessBody()
        val authenticationRequiredPaymentMethodIds =
            remoteRecurringPaymentDetails?.authenticationRequiredPaymentMethodIds.orEmpty()
        val availablePaymentMethodIds =
            remoteRecurringPaymentDetails?.availablePaymentMethodIds.orEmpty()

        val isAuthenticatedWithEmail =
            user.isLoggedIn &&
                user.socialType == UserSocialType.EMAIL
        val isCashCompositionRecurringPayment =
            cashComposition.selectedPaymentMethod?.paymentMethod?.supportsRecurringPayment() == true

        // A password is demanded only when all four conditions hold: the user logged in with
        // email, the composition's method supports recurring payment, the selected id is in the
        // authentication-required list, and no password was passed in. Users who logged in through
        // a social account never reach this error.
        if (isAuthenticatedWithEmail &&
            isCashCompositionRecurringPayment &&
            authenticationRequiredPaymentMethodIds.contains(selectedPaymentMethodId) &&
            params.recurringPaymentPassword == null
        ) {
            return Result.Error(
                throwable =
                OrderPlacementError.RecurringPaymentAuthenticationRequired(
                    selectedPaymentMethodId,
                ),
            )
        }
        // Saved credentials count as usable when the selected method id appears in either list.
        // For example, a social-login user whose id is only in the authentication-required list
        // still gets true here without giving a password.
        val isRecurringPaymentAvailable =
            isCashCompositionRecurringPayment &&
                (
                    authenticationRequiredPaymentMethodIds.contains(
                        selectedPaymentMethodId,
                    ) ||
                        availablePaymentMethodIds.contains(selectedPaymentMethodId)
                    )

        // Dine-in builds a one-off note (persist false) from the table info, delivery uses the
        // validated note stored for the area, and every other mode sends no note.
        val deliveryNote = when (orderMode) {
            OrderMode.DINE_IN -> {
                val dineInOrderDetails =
                    this.dineInOrderDetailsRepository.getDineInOrderDetails(params.restaurantId)

                dineInOrderDetails?.let {
                    // The prefix is a localized text looked up by section and key, and the table
                    // info is appended after a single space.
                    val prefix = TextProviderImpl.getForCountry(
                        "checkout",
                        "dine_in",
                        "order_description",
                    )
                    DeliveryNote(
                        text = "$prefix ${it.getTableInfo("")}",
                        persist = false,
                        useGreyBackground = country.shouldShowDeliveryNotePlaceholder(),
                    )
                }
            }
            OrderMode.DELIVERY -> {
                this.deliveryNoteRepository.getDeliveryNote(location.deliveryAreaId, country.isoCode)
                    ?.let { validatedDeliveryNote ->
                        DeliveryNote(
                            text = validatedDeliveryNote.deliveryNote,
                            persist = validatedDeliveryNote.persist,
                            useGreyBackground = country.shouldShowDeliveryNotePlaceholder(),
                        )
                    }
            }
            else -> null
        }

        val emailAddress = personalDetails.emailAddress.text
        val newsletterRequestParameters = NewsletterSubscriptionParameters(
            email = emailAddress,
            isAuthenticated = user.isLoggedIn,
            listMonk = null,
            country = country,
            language = language,
        )

        // An unsuccessful subscription lookup counts as not subscribed. The local opt-in flag is
        // combined with this result using OR when the parameters are built.
        val isSubscribedToNewsletter =
            this.newsletterSubscriptionRepository
                .get(newsletterRequestParameters)
                .getSuccessBody()
                ?.run { newsletterSubscriptionMapper.map(this).subscribed }
                ?: false
        val newsletterOptInState = this.newsletterOptInRepository.getOptInState() ?: false

        // When the AgeVerification flag cannot be read it defaults to off, and no age rules are
        // sent.
        val ageVerificationEnabled = featureManager.get(AgeVerification(), default = false).value
        val ageRestrictions = if (ageVerificationEnabled) {
            // Only RequestError is swallowed, turning into null and then no restrictions. Any
            // other exception escapes execute, because this code runs outside the final try.
            try {
                this.menuRulesRepository.getMenuRules(
                    MenuRulesRequestParameters(
                        country = country.isoCode,
                        restaurantId = params.restaurantId,
                    ),
                    CachePolicy(CachePolicy.Type.ALWAYS),
                )
            } catch (ignore: RequestError) {
                null
            }?.let { menuRules ->
                basket.map { basketProduct -> basketProduct.selectedSize.sizeid }
                    .flatMap { productId -> menuRules.productRules[productId].orEmpty() } +
                    basket.flatMap { basketProduct -> basketProduct.selectedChoices }
                        .map { basketProductChoice -> basketProductChoice.choiceID }
                        .flatMap { choiceId -> menuRules.additionRules[choiceId].orEmpty() }
            }?.filterIsInstance<ProductAgeRestrictionDomainModel>()
        } else {
            null
        }

        // The allowance is capped at the total before the allowance reduction. For example, with a
        // total of 18.00 after a 5.00 reduction, the cap is 23.00: a 30.00 allowance gives 23.00
        // and a 10.00 allowance gives 10.00. setScale(2) without a rounding mode throws
        // ArithmeticException if the amount has more than two non-zero decimals.
        val usedAllowance = cashComposition.selectedAllowance
            ?.allowance
            ?.amount
            ?.let { voucherValue ->
                val cashCompositionTotal = basketViewData.total +
                    (basketViewData.allowanceReductionAmount?.amount ?: BigDecimal.ZERO)
                if (voucherValue >= cashCompositionTotal) {
                    cashCompositionTotal.setScale(2)
                } else {
                    voucherValue.setScale(2)
                }
            }
            ?: BigDecimal.ZERO
        // A verification token is requested only when an allowance is selected; otherwise it stays
        // null.
        val allowanceVerificationToken =
            cashComposition.selectedAllowance?.allowance?.let { allowance ->
                this.allowanceRepository.getAllowanceReference(allowance.id)
            }

        // Usable saved credentials take priority. Otherwise, a locally saved recurring-payment id
        // means the new credentials should be saved, and with neither the status is NONE.
        val recurringPaymentStatus =
            when {
                isRecurringPaymentAvailable ->
                    PlaceOrderParameters.RecurringPaymentStatus.USE_SAVED_CREDENTIALS
                this.recurringPaymentRepository.getSavedRecurringPaymentId() != null ->
                    PlaceOrderParameters.RecurringPaymentStatus.SAVE_CREDENTIALS
                else -> PlaceOrderParameters.RecurringPaymentStatus.NONE
            }

        // This check comes last, so Google Pay data is requested only for an order that has passed
        // every other check. The error carries the computed order total, the country codes, the
        // currency and the platform.
        if (selectedPaymentMethodId == DomainConstants.PAYMENT_GOOGLE_PAY &&
            params.googlePayRequestData == null
        ) {
            val total = basketCalculator.calculateOrderTotal(
                basketCalculator.calculateOrderSubtotal(
                    basket,
                    orderMode,
                    deliveryDetails,
                    discounts,
                    menu.plasticBag,
                ),
                cashComposition,
            )
            return Result.Error(
                throwable = OrderPlacementError.GooglePayDataRequired(
                    countryId = country.countryInternalCode,
                    countryCode = country.isoCode,
                    total = total,
                    currencyCode = country.getCurrencyCode(),
                    platform = country.platformName,
                ),
            )
        }

        // This is the only place the order is assembled. Every value computed above ends up here
        // or has already ended the run.
        val placeOrderParameters = PlaceOrderParameters(
            restaurantId = params.restaurantId,
            personalDetails = personalDetails,
            deliveryAddress = address,
            orderTime =
            when (selectedOrderTime) {
                "ASAP" -> ""
                else -> selectedOrderTime
            },
            deliveryNote = deliveryNote,
            optinToNewsletter =
            isSubscribedToNewsletter ||
                newsletterOptInState,
            orderedProducts = mapBasketToOrderedProducts(basket),
            country = country,
            language = language,
            clientId = clientId,
            cashComposition = cashComposition,
            uniqueId = firebaseTokenRepository.getFirebaseToken(),
            destinationLatitude = location.latitude,
            destinationLongitude = location.longitude,
            destinationGooglePlaceId = location.googlePlaceId,
            deliveryAreaId = location.deliveryAreaId,
            applicationId = config.applicationId,
            user = user,
            recurringPaymentPassword = params.recurringPaymentPassword,
            orderMode = orderMode,
            recurringPaymentStatus = recurringPaymentStatus,
            usedAllowance = usedAllowance,
            allowanceVerificationToken = allowanceVerificationToken,
            productAgeRestrictions = ageRestrictions.orEmpty(),
            googlePayRequestData = params.googlePayRequestData,
            forceDuplicateOrder = params.forceDuplicateOrder,
        )

        // The try covers the submission and every follow-up write. A throw from saving, the inbox,
        // the client id or the email also becomes a Result.Error, even after the order has already
        // been submitted.
        return try {
            val placeOrderResult = this.placeOrderRepository.placeOrder(placeOrderParameters)

            val paymentStatus = placeOrderResult.paymentStatus
            // The saved record uses the device's current Date as its timestamp and takes the
            // payment method and recurring-payment outcome from the returned payment status.
            currentOrdersRepository.saveOrder(
                Order(
                    null,
                    orderNumber = placeOrderResult.orderNumber,
                    orderInformation = placeOrderResult.orderInformation,
                    trackerUrl = placeOrderResult.foodTrackerUrl,
                    trackerShareUrl = placeOrderResult.foodTrackerShareUrl,
                    clientId = placeOrderResult.clientId,
                    adjustClientId = placeOrderResult.adjustClientId,
                    restaurantId = params.restaurantId,
                    paymentMethodId = paymentStatus.paymentMethodId,
                    isSuccessfulRecurringPayment =
                    paymentStatus.isSuccessfulRecurringPayment,
                    deliveryAddress = address,
                    timestamp = Date(),
                ),
            )

            // The inbox user id is the account email, or an empty string for users without one.
            inboxRepository.setUserId(user.email ?: "")
            // The server-issued client id is stored only when none is stored yet, or the stored
            // one is blank, so an existing id is never overwritten.
            if (clientIdsRepository.getClientId().isNullOrBlank()) {
                clientIdsRepository.setClientId(placeOrderResult.clientId)
            }
            // The email typed into the checkout form replaces the user's stored email after each
            // placed order.
            userRepository.updateEmail(personalDetails.emailAddress.text)

            if (orderMode == OrderMode.DINE_IN) {
                dineInOrderRepository.saveDineInOrder(placeOrderResult.orderNumber)
            }
            Result.Success(paymentStatus)
        } catch (throwable: Throwable) {
            Result.Error(throwable = throwable)
        }
    }

    // Returns null when the order may continue, or a Result.Error when the postcode in the address
    // points to a different delivery area than the selected location and the user must confirm the
    // change.
    private suspend fun executeLegacyDeliveryAreaValidation(
        country: Country,
        language: Language,
        postcode: String,
        restaurant: Restaurant,
        location: SelectedLocation,
        orderTotal: BigDecimal,
    ): Result.Error? {
        // Countries whose delivery areas are polygon-only are never compared by postcode.
        if (country.isPolygonOnly()) {
            return null
        }

        // For a subarea, the parent area id is compared; for any other location, its own id is
        // first mapped through the same postcode-to-area function, so both sides are in the same
        // form.
        val postcodeDeliveryAreaId = country.postcodeToDeliveryAreaId(postcode)
        val locationDeliveryAreaId = when (location) {
            is SelectedLocation.Subarea -> location.parentDeliveryAreaId
            else -> country.postcodeToDeliveryAreaId(location.deliveryAreaId)
        }

        // Matching areas need no confirmation, so the order continues.
        if (postcodeDeliveryAreaId == locationDeliveryAreaId) {
            return null
        }

        // These details are fetched for the postcode's area but keep the selected location's
        // coordinates and place id. An unsuccessful fetch is read as the restaurant not delivering
        // there.
        val postcodeDeliveryDetails =
            restaurantRepository
                .getDeliveryDetails(
                    DeliveryDetailsParameters(
                        country = country.isoCode,
                        language = language,
                        restaurantId = restaurant.id,
                        location =
                        SelectedLocation.Postcode(
                            deliveryAreaId = postcodeDeliveryAreaId,
                            latitude = location.latitude,
                            longitude = location.longitude,
                            description = location.description,
                            googlePlaceId = location.googlePlaceId,
                        ),
                    ),
                )
                .getSuccessValueOrNull()
        // If the current location's details cannot be fetched, the run ends, because both delivery
        // costs must be compared.
        val deliveryDetails =
            restaurantRepository
                .getDeliveryDetails(
                    DeliveryDetailsParameters(
                        country = country.isoCode,
                        language = language,
                        restaurantId = restaurant.id,
                        location = location,
                    ),
                )
                .getSuccessValueOrNull()
                ?: return Result.Error("delivery details is missing")

        val restaurantName = restaurant.name
        // The restaurant does not deliver to the changed postcode, so the error reports no cost or
        // minimum changes.
        if (postcodeDeliveryDetails == null) {
            return Result.Error(
                throwable =
                OrderPlacementError.PostcodeChangeConfirmationRequired(
                    restaurantName = restaurantName,
                    changedPostcode = postcode,
                    isRestaurantDeliverableForChangedPostcode = false,
                ),
            )
        }

        // Both costs use the same products total under each area's cost ranges, and a missing
        // matching range counts as ZERO. For example, 2.50 against 3.00 yields a
        // DeliveryCostChange.
        val originalDeliveryCost =
            basketCalculator
                .calculateDeliveryCost(deliveryDetails.deliveryCostRanges, orderTotal)
                ?.deliveryCost
                ?: BigDecimal.ZERO
        val changedDeliveryCost =
            basketCalculator
                .calculateDeliveryCost(postcodeDeliveryDetails.deliveryCostRanges, orderTotal)
                ?.deliveryCost
                ?: BigDecimal.ZERO
        val deliveryCostChange =
            if (originalDeliveryCost != changedDeliveryCost) {
                OrderPlacementError.PostcodeChangeConfirmationRequired.DeliveryCostChange(
                    originalDeliveryCost = originalDeliveryCost,
                    changedDeliveryCost = changedDeliveryCost,
                )
            } else {
                null
            }
        val originalMinimumOrderCost = deliveryDetails.minimumOrderCost
        val changedMinimumOrderCost = postcodeDeliveryDetails.minimumOrderCost
        // A new minimum is reported only when it differs and the order falls below it. For
        // example, with a change from 10 to 15, a total of 12 triggers the report, but a total of
        // 20 does not.
        val minimumOrderValueChange =
            if (originalMinimumOrderCost != changedMinimumOrderCost &&
                orderTotal < changedMinimumOrderCost
            ) {
                OrderPlacementError.PostcodeChangeConfirmationRequired.MinimumOrderValueChange(
                    originalMinimumOrderValue = originalMinimumOrderCost,
                    changedMinimumOrderValue = changedMinimumOrderCost,
                )
            } else {
                null
            }
        // When the restaurant still delivers at the same cost and the order still meets the
        // minimum, the postcode change is accepted without asking.
        if (deliveryCostChange == null && minimumOrderValueChange == null) {
            return null
        }

        return Result.Error(
            throwable =
            OrderPlacementError.PostcodeChangeConfirmationRequired(
                restaurantName = restaurantName,
                changedPostcode = postcode,
                isRestaurantDeliverableForChangedPostcode = true,
                deliveryCostChange = deliveryCostChange,
                minimumOrderValueChange = minimumOrderValueChange,
            ),
        )
    }

    // Only restaurantId is required. The password and Google Pay data default to null and are
    // exactly what the matching error branches in execute ask the caller to supply.
    // forceDuplicateOrder is passed through to the order unchanged.
    data class Parameters(
        val restaurantId: String,
        val recurringPaymentPassword: String? = null,
        val googlePayRequestData: GooglePayRequestDomainModel? = null,
        val forceDuplicateOrder: Boolean = false,
    )

    // Produces one entry per basket line, keeping its size id, its choice ids in selection order
    // and its remark.
    private fun mapBasketToOrderedProducts(basket: Basket): List<PlaceOrderParameters.OrderedProduct> =
        basket.map { basketProduct ->
            PlaceOrderParameters.OrderedProduct(
                sizeId = basketProduct.selectedSize.sizeid,
                choiceIds = basketProduct.selectedChoices.map { it.choiceID },
                remark = basketProduct.remark,
            )
        }
}
