/*
 * Turns the loaded order-details state into the screen model: a header, an ordered list of list
 * items and, once an order is present, customer-support data. mapToUiModel is the only entry
 * point. It chooses between a loading skeleton, an error screen and the full list, and calls the
 * private generate helpers for each item, passing the click callbacks through as lambdas. Texts
 * come from TextProviderImpl keys, prices are formatted for the country and language, and delivery
 * addresses go through the injected AddressFormatter. The mapper keeps no state between calls, so
 * each call builds a fresh list.
 */
package com.telvinor.android.orderdetails.mapper

import android.graphics.Color
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerCopyDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerTranslationTextDomainModel
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen.CHECKOUT
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.uimodel.CustomerSupportUiModel
import com.telvinor.android.orderdetails.uimodel.HeaderUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.AddressSkeleton
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.CustomerSupportContainer
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.DeliveryInfo
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.DineInInfo
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.EmptyScreen
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.FoodTracker
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.OrderNumber
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.PickUpInfo
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.PromotionBannerContainer
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.ShortReceipt
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel.TippingContainer
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.orderdetails.uimodel.ShareFoodTrackerUiModel
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.menu.model.products.PlasticBag
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.isActiveOrder
import com.telvinor.android.repositories.restaurant.model.Restaurant
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The injected address formatter is the only dependency; everything else arrives as arguments of
 * mapToUiModel, so the same instance can map any order.
 */
class OrderDetailsUiMapper @Inject constructor(private val addressFormatter: AddressFormatter) {

    companion object {
        /**
         * Compared with the banner's configured position to decide whether the slot must shift
         * when no tipping item was added; a configured position below this value is used
         * unchanged.
         */
        private const val TIPPING_EXPECTED_POSITION = 3
        /**
         * Placeholder in loyalty banner title texts. The backslash stops Kotlin from reading a
         * string template, so the literal text is a dollar sign followed by num.
         */
        private const val LOYALTY_TITLE_PARAM = "\$num"
        /**
         * Replacement for the placeholder in app orders; web orders (isWebOrder true) get the
         * value on the next line instead.
         */
        private const val LOYALTY_TITLE_APP_ORDER_VALUE = "15"
        private const val LOYALTY_TITLE_WEB_ORDER_VALUE = "10"
    }

    /**
     * Returns one of three shapes. While loading, it returns skeletons; with no order, it returns
     * an error screen; otherwise, it returns the full list and a support model. Callbacks are not
     * invoked here, only captured in item lambdas that run on user action.
     */
    fun mapToUiModel(
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails?,
        restaurant: Restaurant?,
        plasticBag: PlasticBag?,
        isLoading: Boolean,
        isReorderAvailable: Boolean?,
        loyaltyBannerDomain: LoyaltyBannerDomainModel?,
        country: Country,
        language: Language,
        retry: () -> Unit,
        reorder: () -> Unit,
        openOrderNumber: (String) -> Unit,
        shareOrder: (ShareFoodTrackerUiModel) -> Unit,
        openDetailedReceipt: () -> Unit,
        openMap: (String) -> Unit,
        onClickLoyaltyBanner: (isWebOrder: Boolean) -> Unit,
        onLoyaltyBannerShown: () -> Unit
    ): OrderDetailsUiModel {
        // The header is built first because all three return paths use it.
        val headerUiModel = generateHeaderUiModel(referralScreen, country)
        val orderDetailsList = mutableListOf<ListItemUiModel>()
        // Records whether the tipping item was added. It stays 0 or becomes 1, and only its zero
        // check is read below.
        var fullLoyaltyCopyAddedOnPosition = 0
        // Loading wins over everything else: even when orderDetails is already present, only an
        // address skeleton and a receipt skeleton are shown, and the support model is null.
        if (isLoading) {
            orderDetailsList.apply {
                add(AddressSkeleton)
                add(ShortReceipt.Skeleton)
            }
            return OrderDetailsUiModel(headerUiModel, orderDetailsList, null)
        }
        // Once loading has finished but no order is present, the list holds only the error screen,
        // whose button calls retry.
        if (orderDetails == null) {
            orderDetailsList.add(generateEmptyScreenUiModel { retry() })
            return OrderDetailsUiModel(headerUiModel, orderDetailsList, null)
        }
        // Dine-in orders show the order number tile instead of a food tracker. Other modes show
        // the tracker only when a non-blank tracker URL is set, and otherwise have no top item.
        if (orderDetails.orderMode == OrderMode.DINE_IN) {
            orderDetailsList.add(generateOrderNumberUiModel(orderDetails, openOrderNumber))
        } else if (orderDetails.foodTrackerUrl.isNotBlank()) {
            orderDetailsList.add(
                generateFoodTrackerUiModel(
                    orderDetails = orderDetails,
                    country = country,
                    language = language,
                    shareOrder = shareOrder
                )
            )
        }
        // The promotion banner container always follows the top item, so it becomes the first row
        // when neither an order number nor a tracker was added.
        orderDetailsList.add(PromotionBannerContainer)
        // Tipping is offered only for delivery orders whose tipping status is not expired.
        if (!orderDetails.tippingStatus.expired && orderDetails.orderMode == OrderMode.DELIVERY) {
            orderDetailsList.add(TippingContainer)
            fullLoyaltyCopyAddedOnPosition++
        }
        // Modes other than the three handled ones get no info item. Pickup also gets none when
        // restaurant is null.
        val orderInfoUiModel = when (orderDetails.orderMode) {
            OrderMode.DINE_IN -> generateDineInInfoUiModel(orderDetails)
            OrderMode.DELIVERY -> generateDeliveryInfoUiModel(orderDetails, country)
            OrderMode.PICKUP -> generatePickupInfoUiModel(orderDetails, restaurant, openMap)
            else -> null
        }
        val orderItems = mutableListOf<ReceiptItemUiModel>()
        // Equal products collapse into one receipt line, because distinct keeps the first of each
        // equal group. For example, [A, A, B] gives a line for A with quantity 2 and one for B
        // with quantity 1. The plastic bag product maps to null and is dropped.
        orderDetails.products.distinct().forEach { orderDetailsProduct ->
            generateReceiptItemUiModel(
                orderDetails = orderDetails,
                product = orderDetailsProduct,
                plasticBag = plasticBag,
                country = country,
                language = language
            )?.let { orderItems.add(it) }
        }
        // A null reorder flag counts as unavailable, so the receipt card then gets no reorder
        // button.
        val shortReceiptUiModel = generateShortReceiptUiModel(
            orderDetails, isReorderAvailable ?: false, country, language, orderItems, openDetailedReceipt, reorder
        )
        // An active order shows where it is going before the receipt; a past order shows the
        // receipt first. For example, an active delivery order with a tracker URL and open tipping
        // gives: tracker, promotion, tipping, delivery info, receipt, support.
        if (orderDetails.isActiveOrder()) {
            orderInfoUiModel?.let { orderDetailsList.add(it) }
            orderDetailsList.add(shortReceiptUiModel)
        } else {
            orderDetailsList.add(shortReceiptUiModel)
            orderInfoUiModel?.let { orderDetailsList.add(it) }
        }
        // Before the optional loyalty banner is inserted, the support container is always the last
        // item.
        orderDetailsList.add(CustomerSupportContainer)
        // The support model is returned beside the list rather than inside it, carrying the order
        // and user identifiers plus the mode's type name.
        val customerSupportUi = CustomerSupportUiModel(
            orderNumber = orderDetails.orderNumber,
            userFullName = orderDetails.userFullName,
            userEmail = orderDetails.userEmail,
            restaurantId = orderDetails.restaurantId,
            orderMode = orderDetails.orderMode.typeName
        )

        // The loyalty banner needs both a non-blank tracker URL and a banner model with copy. A
        // null configured position counts as index 0.
        if (orderDetails.foodTrackerUrl.isNotBlank() && loyaltyBannerDomain != null) {
            // Example: a configured position of 4 with no tipping item gives index 3, and with
            // tipping it stays 4. An index past the end of the list would make add(index, element)
            // throw, so any index at or beyond the size appends instead.
            loyaltyBannerDomain.copy?.let { copy ->
                var listPosition = loyaltyBannerDomain.position ?: 0
                // Without the tipping item the banner moves one slot up
                if (fullLoyaltyCopyAddedOnPosition == 0 && listPosition >= TIPPING_EXPECTED_POSITION) listPosition--
                if (listPosition >= orderDetailsList.size) {
                    orderDetailsList.add(
                        generateLoyaltyBannerUiModel(
                            copy,
                            language,
                            orderDetails.isWebOrder,
                            onLoyaltyBannerShown,
                            onClickLoyaltyBanner
                        )
                    )
                } else {
                    // Inserting shifts the item at listPosition and every later item one place
                    // down.
                    orderDetailsList.add(
                        listPosition,
                        generateLoyaltyBannerUiModel(
                            copy,
                            language,
                            orderDetails.isWebOrder,
                            onLoyaltyBannerShown,
                            onClickLoyaltyBanner
                        )
                    )
                }
            }
        }

        return OrderDetailsUiModel(
            headerUiModel,
            orderDetailsList,
            customerSupportUi
        )
    }

    /**
     * When opened from checkout, the header shows a close icon and the country logo; from any
     * other screen, it shows an up icon and no logo.
     */
    private fun generateHeaderUiModel(
        referralScreen: OrderDetailsReferralScreen,
        country: Country
    ): HeaderUiModel {
        return HeaderUiModel(
            title = TextProviderImpl.get("order_details", "header", "title"),
            navigationIconResId = if (referralScreen == CHECKOUT) {
                R.drawable.ic_action_close_white
            } else {
                R.drawable.ic_action_up_white
            },
            brandLogo = if (referralScreen == CHECKOUT) {
                country.logoUrl
            } else {
                null
            }
        )
    }

    /**
     * The error item shows three texts from the empty_state group, and its button invokes retry
     * each time it is tapped.
     */
    private fun generateEmptyScreenUiModel(
        retry: () -> Unit
    ): ListItemUiModel {
        return EmptyScreen(
            title = TextProviderImpl.get("order_details", "empty_state", "details_error_title"),
            subtitle = TextProviderImpl.get("order_details", "empty_state", "error_message"),
            buttonText = TextProviderImpl.get("order_details", "empty_state", "error_button"),
            onRetry = { retry() }
        )
    }

    /**
     * A tap passes this order's number to openOrderNumber.
     */
    private fun generateOrderNumberUiModel(
        orderDetails: OrderDetails,
        openOrderNumber: (String) -> Unit
    ): ListItemUiModel {
        return OrderNumber(
            restaurantName = orderDetails.restaurantName,
            orderNumber = orderDetails.orderNumber,
            onClick = { openOrderNumber(orderDetails.orderNumber) }
        )
    }

    private fun generateFoodTrackerUiModel(
        orderDetails: OrderDetails,
        country: Country,
        language: Language,
        shareOrder: (ShareFoodTrackerUiModel) -> Unit
    ): ListItemUiModel {
        // The url gets a lang parameter joined with the right separator: a tracker URL ending in
        // track?id=1 with iso en becomes track?id=1&lang=en. The share text is built only when the
        // share lambda runs. It replaces the restaurantname, sitename and link placeholders in the
        // translated message with the restaurant name, the country's platform name and the
        // sharable tracker URL.
        return FoodTracker(
            title = TextProviderImpl.get(
                "order_details", "empty_state",
                "details_error_title"
            ),
            subtitle = TextProviderImpl.get(
                "order_details", "empty_state",
                "error_message"
            ),
            buttonText = TextProviderImpl.get(
                "order_details", "empty_state",
                "error_button"
            ),
            url = "${orderDetails.foodTrackerUrl}${getQueryCharacter(orderDetails.foodTrackerUrl)}lang=${language.iso}",
            refreshTime = 10000L,
            shareOrder = {
                shareOrder.invoke(
                    ShareFoodTrackerUiModel(
                        shareUrlMessage = TextProviderImpl.get(
                            "foodtracker",
                            "social_media",
                            "share_url_message"
                        ).replace("\$restaurantname", orderDetails.restaurantName)
                            .replace("\$sitename", country.platformName)
                            .replace("\$link", orderDetails.foodTrackerSharableUrl),
                        shareFoodTrackerLinkText = TextProviderImpl
                            .get("foodtracker", "social_media", "share_tracking_link")
                    )
                )
            }
        )
    }

    /**
     * Returns a question mark when the URL has no query yet, or an ampersand when it already
     * contains a question mark anywhere.
     */
    private fun getQueryCharacter(url: String): String {
        return if (url.contains("?")) "&" else "?"
    }

    /**
     * The title switches between present and past wording via isActiveOrder. A missing delivery
     * address yields an empty address string and no extra detail lines.
     */
    private fun generateDeliveryInfoUiModel(
        orderDetails: OrderDetails,
        country: Country
    ): ListItemUiModel {
        return DeliveryInfo(
            title = if (orderDetails.isActiveOrder()) TextProviderImpl.get(
                "order_details", "details",
                "delivery_title_present"
            )
            else TextProviderImpl.get(
                "order_details", "details",
                "delivery_title_past"
            ),
            deliveryNotesTitle = TextProviderImpl.get(
                "order_details", "details",
                "notes"
            ),
            deliveryAddress = orderDetails.deliveryAddress?.getFormattedAddress(country) ?: "",
            deliveryExtraDetails = orderDetails.deliveryAddress?.let { getAddressExtraDetails(it) } ?: emptyList(),
            deliveryNote = orderDetails.deliveryNote
        )
    }

    /**
     * Returns null without a restaurant, so mapToUiModel then leaves the pickup info out of the
     * list.
     */
    private fun generatePickupInfoUiModel(
        orderDetails: OrderDetails,
        restaurant: Restaurant?,
        openMap: (String) -> Unit
    ): ListItemUiModel? {
        return if (restaurant == null) {
            null
        } else {
            val address = restaurant.getFormattedAddress(true)
            // The geo URI carries the restaurant's latitude and longitude plus the formatted
            // address as its query. It is built once here and captured by the map button lambda.
            val mapUri = "geo:${restaurant.address.latitude},${restaurant.address.longitude}?q=$address"
            PickUpInfo(
                title = if (orderDetails.isActiveOrder()) TextProviderImpl.get(
                    "order_details", "details",
                    "pickup_title_present"
                )
                else TextProviderImpl.get(
                    "order_details", "details",
                    "pickup_title_past"
                ),
                address = address,
                buttonText = TextProviderImpl.get(
                    "order_details", "details",
                    "button_open_in_maps"
                ),
                onClickMapButton = { openMap(mapUri) }
            )
        }
    }

    /**
     * Dine-in info derives the table name from the order's delivery note, and its note field is
     * always null.
     */
    private fun generateDineInInfoUiModel(
        orderDetails: OrderDetails
    ): ListItemUiModel {
        return DineInInfo(
            title = TextProviderImpl.get(
                "order_details", "details",
                "dinein_info"
            ),
            subtitle = if (orderDetails.isActiveOrder()) TextProviderImpl.get(
                "order_details", "details",
                "dinein_notes_present"
            )
            else TextProviderImpl.get(
                "order_details", "details",
                "dinein_notes_past"
            ),
            tableName = orderDetails.deliveryNote.getDineInLocation(),
            noteTitle = TextProviderImpl.get(
                "order_details", "details",
                "notes"
            ),
            note = null
        )
    }

    /**
     * Removes every occurrence of the country's dine-in order description text from the note;
     * whatever remains is shown as the table name.
     */
    private fun String.getDineInLocation(): String {
        val searchString = TextProviderImpl.getForCountry("checkout", "dine_in",
            "order_description")

        return replace(searchString, "")
    }

    /**
     * Called once per distinct product. The quantity counts all equal entries in the full product
     * list, and the line price is the product's totalPrice times that count. For example, a total
     * price of 4.50 with quantity 2 is formatted as 9.00 for the country and language.
     */
    private fun generateReceiptItemUiModel(
        orderDetails: OrderDetails,
        product: OrderDetailsProduct,
        plasticBag: PlasticBag?,
        country: Country,
        language: Language
    ): ReceiptItemUiModel? {
        // A product whose id matches the plastic bag's id is hidden from the receipt.
        return if (product.productId == plasticBag?.id) {
            null
        } else {
            val quantity = orderDetails.products.count { it == product }
            ReceiptItemUiModel(
                itemQuantity = quantity,
                productName = product.productName,
                additions = product.additions.joinToString(", ", transform = { it.name }),
                notes = product.remark,
                price = product.totalPrice.multiply(BigDecimal.valueOf(quantity.toLong())).asCurrencyString(country, language)
            )
        }
    }

    /**
     * Builds the receipt card. The title replaces the order placeholder with the order number, the
     * total is formatted for the country and language, and the reorder block exists only when
     * reorder is available.
     */
    private fun generateShortReceiptUiModel(
        orderDetails: OrderDetails,
        isReorderAvailable: Boolean,
        country: Country,
        language: Language,
        orderItems: List<ReceiptItemUiModel>,
        openDetailedReceipt: () -> Unit,
        reorder: () -> Unit
    ): ListItemUiModel {
        return ShortReceipt.Card(
            brandLogo = orderDetails.restaurantLogoUrl,
            restaurantName = orderDetails.restaurantName,
            receiptTitle = TextProviderImpl.get(
                "order_details", "details",
                "order_no"
            ).replace("\$order", orderDetails.orderNumber),
            orderItems = orderItems,
            totalPrice = TextProviderImpl.get(
                "order_details", "details",
                "total"
            ),
            totalAmount = orderDetails.totalPrice.asCurrencyString(country, language),
            viewReceipt = TextProviderImpl.get(
                "order_details", "details",
                "view_receipt"
            ),
            openDetailReceipt = { openDetailedReceipt() },
            reorder = if (!isReorderAvailable) null else
                ShortReceipt.Card.OrderAgainUiModel(
                    orderAgain = TextProviderImpl.get(
                        "order_details", "details",
                        "button_reorder"
                    ),
                    onClick = { reorder() }
                )
        )
    }

    /**
     * Title texts get the placeholder substitution, while subtitle and footer use plain
     * translations, and each accessibility text is resolved the same way as its visible text. A
     * text style is null when no enum entry has a matching type. The order icon comes from the
     * variant for web orders and from icon otherwise, but the tint is always read from icon.
     */
    private fun generateLoyaltyBannerUiModel(
        domainModel: LoyaltyBannerCopyDomainModel,
        language: Language,
        isWebOrder: Boolean,
        onLoyaltyBannerShown: () -> Unit,
        onClickLoyaltyBanner: (isWebOrder: Boolean) -> Unit
    ): ListItemUiModel.LoyaltyBannerUiModel {
        return ListItemUiModel.LoyaltyBannerUiModel(
            title = ListItemUiModel.LoyaltyBannerUiModel.LabelStyleUiModel(
                text = getLoyaltyBannerTitle(domainModel.title.text, language, isWebOrder),
                accessibilityText = getLoyaltyBannerTitle(domainModel.titleAccessibility.text, language, isWebOrder),
                color = getColorResource(domainModel.title.color),
                textStyle = ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum.values()
                    .firstOrNull { it.type == domainModel.title.style }
            ),
            subtitle = ListItemUiModel.LoyaltyBannerUiModel.LabelStyleUiModel(
                text = getTranslationFor(domainModel.subtitle.text, language),
                accessibilityText = getTranslationFor(domainModel.subtitleAccessibility.text, language),
                color = getColorResource(domainModel.subtitle.color),
                textStyle = ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum.values()
                    .firstOrNull { it.type == domainModel.subtitle.style }
            ),
            footer = ListItemUiModel.LoyaltyBannerUiModel.LabelStyleUiModel(
                text = getTranslationFor(domainModel.footer.text, language),
                accessibilityText = getTranslationFor(domainModel.footerAccessibility.text, language),
                color = getColorResource(domainModel.footer.color),
                textStyle = ListItemUiModel.LoyaltyBannerUiModel.TextStyleUiEnum.values()
                    .firstOrNull { it.type == domainModel.footer.style }
            ),
            backgroundColor = getColorResource(domainModel.background.color),
            iconName = domainModel.background.icon,
            orderIconName = if (isWebOrder) domainModel.iconVariant?.value else domainModel.icon?.value,
            iconTintColor = domainModel.icon?.tint?.let { getColorResource(it) },
            onLoyaltyBannerShown = onLoyaltyBannerShown,
            onClick = { onClickLoyaltyBanner(isWebOrder) }
        )
    }

    /**
     * Passes the street, postcode, city and country ISO code to the formatter with null as the
     * second argument; a null result becomes an empty string.
     */
    private fun DeliveryAddress.getFormattedAddress(country: Country): String {
        return addressFormatter.invoke(
            streetAndHouseNumber.text,
            null,
            postcode?.text,
            city.text,
            country.isoCode
        ) ?: ""
    }

    /**
     * Builds extra detail lines in a fixed order: apartment, intercom, access code, entrance,
     * floor, flat number, door, stock, company name. Null or blank values are skipped, so an
     * address with none of them yields an empty list.
     */
    private fun getAddressExtraDetails(deliveryAddress: DeliveryAddress): List<String> {
        val deliveryExtraDetails = mutableListOf<String>()
        deliveryAddress.apartmentName?.let {
            if (!it.isBlank()) {
                deliveryExtraDetails.add(
                    getFormattedLabel(
                        TextProviderImpl.get(
                            "order_details", "details",
                            "address_apartment"
                        ),
                        it
                    )
                )
            }
        }
        deliveryAddress.intercom?.let {
            if (!it.isBlank()) {
                deliveryExtraDetails.add(
                    getFormattedLabel(
                        TextProviderImpl.get(
                            "order_details", "details",
                            "address_intercom"
                        ),
                        it
                    )
                )
            }
        }
        deliveryAddress.accessCode?.let {
            if (!it.isBlank()) {
                deliveryExtraDetails.add(
                    getFormattedLabel(
                        TextProviderImpl.get(
                            "checkout2", "delivery_address",
                            "label_access_code"
                        ),
                        it
                    )
                )
            }
        }
        deliveryAddress.entrance?.let {
            if (!it.isBlank()) {
                deliveryExtraDetails.add(
                    getFormattedLabel(
                        TextProviderImpl.get(
                            "order_details", "details",
                            "address_entrance"
                        ),
                        it
                    )
                )
            }
        }
        deliveryAddress.floor?.let {
            if (!it.isBlank()) {
                deliveryExtraDetails.add(
                    getFormattedLabel(
                        TextProviderImpl.get(
                            "order_details", "details",
                            "address_floor"
                        ),
                        it
                    )
                )
            }
        }
        deliveryAddress.flatNumber?.let {
            if (!it.isBlank()) {
                deliveryExtraDetails.add(
                    getFormattedLabel(
                        TextProviderImpl.get(
                            "checkout2", "delivery_address",
                            "label_flat_number"
                        ),
                        it
                    )
                )
            }
        }
        deliveryAddress.door?.let {
            if (!it.isBlank()) {
                deliveryExtraDetails.add(
                    getFormattedLabel(
                        TextProviderImpl.get(
                            "checkout2", "delivery_address",
                            "label_door"
                        ),
                        it
                    )
                )
            }
        }
        deliveryAddress.stock?.let {
            if (!it.isBlank()) {
                deliveryExtraDetails.add(
                    getFormattedLabel(
                        TextProviderImpl.get(
                            "order_details", "details",
                            "address_floor"
                        ),
                        it
                    )
                )
            }
        }
        deliveryAddress.companyName?.let {
            if (!it.isBlank()) {
                deliveryExtraDetails.add(
                    getFormattedLabel(
                        TextProviderImpl.get(
                            "order_details", "details",
                            "address_company"
                        ),
                        it
                    )
                )
            }
        }
        return deliveryExtraDetails
    }

    /**
     * Joins a translated label and a value, so a label of Floor with a value of 3 gives Floor: 3.
     */
    private fun getFormattedLabel(label: String, param: String) = "$label: $param"

    /**
     * Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
     * IllegalArgumentException otherwise. Such an exception propagates out of mapToUiModel,
     * because no caller here catches it.
     */
    private fun getColorResource(value: String): Int {
        return Color.parseColor(value)
    }

    /**
     * The chosen translation has every placeholder occurrence replaced by the web value or the app
     * value. For example, a title of Save $num becomes Save 10 for a web order and Save 15 for an
     * app order.
     */
    private fun getLoyaltyBannerTitle(text: List<LoyaltyBannerTranslationTextDomainModel>, language: Language, isWebOrder: Boolean): String {
        return if (isWebOrder) {
            getTranslationFor(text, language, LOYALTY_TITLE_PARAM, LOYALTY_TITLE_WEB_ORDER_VALUE)
        } else {
            getTranslationFor(text, language, LOYALTY_TITLE_PARAM, LOYALTY_TITLE_APP_ORDER_VALUE)
        }
    }

    private fun getTranslationFor(
        text: List<LoyaltyBannerTranslationTextDomainModel>,
        language: Language,
        param: String,
        value: String
    ): String {
        // The first entry whose language equals the language's iso code wins; no match or null
        // text gives an empty string, and replace substitutes every occurrence of param.
        return text.firstOrNull { it.language == language.iso }?.text?.replace(param, value) ?: ""
    }

    /**
     * Uses the same first-match lookup without substitution, also falling back to an empty string.
     */
    private fun getTranslationFor(text: List<LoyaltyBannerTranslationTextDomainModel>, language: Language): String {
        return text.firstOrNull { it.language == language.iso }?.text ?: ""
    }
}
