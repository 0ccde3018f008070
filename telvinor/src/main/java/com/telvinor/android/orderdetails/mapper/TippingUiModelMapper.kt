/*
 * Turns a tipping state and its order, options, payment-method and listener inputs into one
 * ListItemUiModel.TippingUiModel variant for the order-details list. mapTippingUiModel branches on
 * TippingState. In IDLE it runs the option, payment-method, sub-payment, distribution and CTA
 * mappers and passes their results into generateTippingCard; every other state maps to a success,
 * processing or error model. All texts come from TextProviderImpl by three-part keys, and the
 * placeholders "$amount", "%@" and "#" are then replaced or stripped. Listeners are handed through
 * to the UI models unchanged, and the class keeps no state between calls.
 */
package com.telvinor.android.orderdetails.mapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.tipping.model.TippingOption
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.TippingState
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Has no fields, so one injected instance serves every call, and each result is built fresh from
 * the arguments and the looked-up texts.
 */
class TippingUiModelMapper @Inject constructor() {

    /**
     * Map tipping ui model from domain model.
     */
    fun mapTippingUiModel(
        country: Country,
        language: Language,
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails?,
        tipAmount: BigDecimal,
        tippingState: TippingState?,
        tipOptionsList: List<TippingOption>?,
        paymentMethodUiModel: TippingPaymentMethodUiModel?,
        paymentMethodsListUiModel: List<TippingPaymentMethodUiModel>?,
        recentTippingBank: TippingSubPaymentMethodUiModel?,
        tipDistributionPolicy: TipDistributionPolicy?,
        onSelectOptionListener: (percentage: Int) -> Unit,
        onPaymentMethodSpinnerClickListener: () -> Unit,
        onSubPaymentSpinnerClickListener: () -> Unit,
        onClickCtaListener: () -> Unit,
        onInfoClickListener: () -> Unit,
        onRetryClickListener: () -> Unit,
        onClickTipCourier: () -> Unit
    ): ListItemUiModel.TippingUiModel = when (tippingState) {
        // A card is built only when there are tip options, there are payment methods, a method is
        // chosen and the order is known. If any of these is null or empty, the IDLE state falls
        // back to the generic retryable error rather than showing a partial card.
        TippingState.IDLE -> {
            // Comparing with true makes a null list count as false. It also smart-casts both lists
            // and paymentMethodUiModel to non-null inside the branch, which is why map and
            // mapTipSubPaymentsUiModel below are called without null checks.
            if (tipOptionsList?.isNotEmpty() == true &&
                paymentMethodsListUiModel?.isNotEmpty() == true &&
                paymentMethodUiModel != null &&
                orderDetails != null
            ) {
                // orderDetails is non-null here, but generateTippingCard still only reads single
                // id fields from it, chosen by referralScreen.
                generateTippingCard(
                    referralScreen = referralScreen,
                    orderDetails = orderDetails,
                    tipOptions = tipOptionsList.map {
                        // The option's recommended flag becomes its initial selection. If several
                        // options are recommended, all start selected; if none is, no option is
                        // preselected.
                        mapTipOptionUiModel(
                            country = country,
                            language = language,
                            percentage = it.percentage,
                            amount = it.amount,
                            isSelected = it.recommended
                        )
                    },
                    tipPaymentMethods = paymentMethodsListUiModel.map {
                        // Selection uses equals against the chosen method. Every equal entry is
                        // marked selected, and if nothing in the list equals it, no method shows
                        // as selected.
                        mapTipPaymentMethodUiModel(
                            paymentMethod = it,
                            isSelected = it == paymentMethodUiModel
                        )
                    },
                    tipBanks = mapTipSubPaymentsUiModel(paymentMethodUiModel, recentTippingBank),
                    tipDistribution = mapTipDistributionUiModel(
                        tipDistributionPolicy = tipDistributionPolicy,
                        onInfoClickListener = onInfoClickListener
                    ),
                    ctaButton = mapCtaButtonUiModel(
                        country = country,
                        language = language,
                        tipAmount = tipAmount,
                        onCtaClickListener = onClickCtaListener,
                    ),
                    tipButton = ListItemUiModel.TippingUiModel.Card.ButtonUiModel(
                        title = TextProviderImpl.get("order_details", "tipping_revamp", "tipping_button"),
                        onClickListener = onClickTipCourier,
                    ),
                    onSelectOptionListener = onSelectOptionListener,
                    onPaymentMethodSpinnerClickListener = onPaymentMethodSpinnerClickListener,
                    onSubPaymentSpinnerClickListener = onSubPaymentSpinnerClickListener
                )
            } else {
                // Reached when IDLE data is incomplete, so the user gets the same retry path as a
                // FAILED tip.
                generateTippingError(onRetryClickListener)
            }
        }
        // The formatted tipAmount is placed into the confirmation message, so the caller must pass
        // the amount that was actually tipped.
        TippingState.SUCCESS -> generateTippingSuccess(country, language, tipAmount)
        // Processing carries no listener, so the user has no action while the payment is pending.
        TippingState.PENDING -> generateTippingProcessing()
        // Cancelled has its own title and body but keeps the retry button.
        TippingState.CANCELLED -> generateTippingCanceled(onRetryClickListener = onRetryClickListener)
        // FAILED and TIMEOUT produce identical content, because generateTippingTimeout reads the
        // same text keys as generateTippingError.
        TippingState.FAILED -> generateTippingError(onRetryClickListener = onRetryClickListener)
        TippingState.TIMEOUT -> generateTippingTimeout(onRetryClickListener = onRetryClickListener)
        // The only error variant with no button and no listener, so the user cannot retry from
        // here.
        TippingState.ERROR_NO_RETRY -> generateTippingErrorNoRetry()
        else -> generateTippingError(onRetryClickListener = onRetryClickListener)
    }

    /**
     * Map tip option ui model from domain model.
     */
    fun mapTipOptionUiModel(
        country: Country,
        language: Language,
        percentage: Int,
        amount: BigDecimal,
        isSelected: Boolean
    ): ListItemUiModel.TippingUiModel.Card.TipOptionUiModel = ListItemUiModel
        .TippingUiModel
        .Card
        .TipOptionUiModel(
            percentage = percentage,
            amount = amount,
            percentageString = "$percentage%",
            amountCurrencyFormat = amount.asCurrencyString(
                country = country,
                displayLanguage = language
            ),
            contextDescription = TextProviderImpl
                .get("accessibility", "tip", "tipping_percentages")
                .replace("%@", "$percentage%"),
            isSelected = isSelected
        )

    /**
     * Map tip payment method ui model from domain method.
     */
    fun mapTipPaymentMethodUiModel(
        paymentMethod: TippingPaymentMethodUiModel,
        isSelected: Boolean
    ): ListItemUiModel.TippingUiModel.Card.PaymentMethodUiModel = ListItemUiModel
        .TippingUiModel
        .Card.PaymentMethodUiModel(
            name = paymentMethod.text,
            isSelected = isSelected
        )

    /**
     * Map tip sub payment method ui model from domain model.
     */
    fun mapTipSubPaymentsUiModel(
        paymentMethod: TippingPaymentMethodUiModel,
        recentUsedBank: TippingSubPaymentMethodUiModel?
    ): List<ListItemUiModel.TippingUiModel.Card.SubPaymentUiModel>? {
        // An empty sub-payment list yields null instead of an empty list, so the card gets no bank
        // list at all.
        return if (paymentMethod.subPaymentMethods.isNotEmpty()) {
            // The recent bank is preselected only if this method offers it; otherwise the first
            // entry is. Example: for sub-methods [A, B, C], a recent B selects B, while a recent D
            // or null selects A.
            val defaultSubPayment = if (recentUsedBank != null && paymentMethod.subPaymentMethods.contains(recentUsedBank)) {
                // find returns the list's own element equal to recentUsedBank, so the comparison
                // below matches on equals.
                paymentMethod.subPaymentMethods.find { it == recentUsedBank }
            } else {
                paymentMethod.subPaymentMethods.first()
            }
            // Marks each entry equal to defaultSubPayment, keeping the list order of the payment
            // method.
            paymentMethod.subPaymentMethods.map {
                ListItemUiModel.TippingUiModel.Card.SubPaymentUiModel(
                    name = it.text,
                    isSelected = (it == defaultSubPayment)
                )
            }
        } else {
            null
        }
    }

    /**
     * Builds the info line under the tip title. A pair of '#' marks in the text delimits the
     * tappable link part.
     */
    private fun mapTipDistributionUiModel(
        tipDistributionPolicy: TipDistributionPolicy?,
        onInfoClickListener: () -> Unit
    ): ListItemUiModel.TippingUiModel.Card.TipDistributionUiModel {
        // A null policy, or any value other than the two handled, gives an empty text, and so an
        // empty text and link.
        val text = when (tipDistributionPolicy) {
            TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT -> TextProviderImpl.get("order_details", "tipping_revamp", "tipping_body_non_scoober")
            TipDistributionPolicy.DIRECTLY_TO_COURIER -> TextProviderImpl.get("order_details", "tipping_revamp", "tipping_body_scoober")
            else -> ""
        }
        // Example: "Tips go #to the courier# directly" becomes the text "Tips go to the courier
        // directly" with linkText "to the courier". With no '#', both substring calls return the
        // whole string, so linkText equals the full text.
        return ListItemUiModel.TippingUiModel.Card.TipDistributionUiModel(
            text = text.replace("#", ""),
            linkText = text.substringAfter("#").substringBefore("#"),
            onClickListener = onInfoClickListener
        )
    }

    /**
     * The backslash keeps "$amount" a literal, not a Kotlin template. Every occurrence of it in
     * the button text is replaced with tipAmount formatted for the country and language.
     */
    fun mapCtaButtonUiModel(
        country: Country,
        language: Language,
        tipAmount: BigDecimal,
        onCtaClickListener: () -> Unit
    ): ListItemUiModel.TippingUiModel.Card.ButtonUiModel = ListItemUiModel.TippingUiModel.Card.ButtonUiModel(
        title = TextProviderImpl.get("order_details", "tipping_revamp", "payment_button").replace(
            oldValue = "\$amount",
            newValue = tipAmount.asCurrencyString(country = country, displayLanguage = language)
        ),
        onClickListener = onCtaClickListener
    )

    /**
     * The ids depend on where the screen was opened from. From CHECKOUT, restaurantId and
     * orderReferenceId are set and orderId is null. From any other screen, only orderId is set and
     * the other two are null.
     */
    private fun generateTippingCard(
        referralScreen: OrderDetailsReferralScreen,
        orderDetails: OrderDetails?,
        tipOptions: List<ListItemUiModel.TippingUiModel.Card.TipOptionUiModel>,
        tipPaymentMethods: List<ListItemUiModel.TippingUiModel.Card.PaymentMethodUiModel>,
        tipBanks: List<ListItemUiModel.TippingUiModel.Card.SubPaymentUiModel>?,
        tipDistribution: ListItemUiModel.TippingUiModel.Card.TipDistributionUiModel,
        ctaButton: ListItemUiModel.TippingUiModel.Card.ButtonUiModel,
        tipButton: ListItemUiModel.TippingUiModel.Card.ButtonUiModel,
        onSelectOptionListener: (percentage: Int) -> Unit,
        onPaymentMethodSpinnerClickListener: () -> Unit,
        onSubPaymentSpinnerClickListener: () -> Unit
    ) = ListItemUiModel.TippingUiModel.Card(
        orderId = if (referralScreen != OrderDetailsReferralScreen.CHECKOUT) orderDetails?.orderId else null,
        restaurantId = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) orderDetails?.restaurantId else null,
        orderReferenceId = if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) orderDetails?.orderInformation else null,
        tippingTitle = TextProviderImpl.get("order_details", "tipping_revamp", "tipping_title"),
        tipDistribution = tipDistribution,
        tipOptionsList = tipOptions,
        tipButton = tipButton,
        paymentTitle = TextProviderImpl.get("order_details", "tipping_revamp", "payment_title"),
        paymentMethodTitle = TextProviderImpl.get("checkout", "payment", "choose_payment"),
        paymentMethodsList = tipPaymentMethods,
        subPaymentMethodTitle = TextProviderImpl.get("checkout", "payment", "ideal_banks"),
        subPaymentsList = tipBanks,
        ctaButton = ctaButton,
        onSelectOptionListener = onSelectOptionListener,
        onPaymentMethodSpinnerClickListener = onPaymentMethodSpinnerClickListener,
        onSubPaymentSpinnerClickListener = onSubPaymentSpinnerClickListener
    )

    /**
     * Like the CTA title, the message replaces each literal "$amount" with the formatted tip
     * amount.
     */
    private fun generateTippingSuccess(
        country: Country,
        language: Language,
        tipAmount: BigDecimal
    ): ListItemUiModel.TippingUiModel.Success = ListItemUiModel
        .TippingUiModel
        .Success(
            title = TextProviderImpl.get("order_details", "tipping", "confirmation_title"),
            body = TextProviderImpl.get("order_details", "tipping", "confirmation_message")
                .replace(
                    oldValue = "\$amount",
                    newValue = tipAmount.asCurrencyString(
                        country,
                        language
                    )
                ),
            iconSrc = R.drawable.ic_validated
        )

    /**
     * Only a body is set; there is no title, icon or action.
     */
    private fun generateTippingProcessing() = ListItemUiModel.TippingUiModel.Processing(
        body = TextProviderImpl.get("order_details", "tipping", "processing_payment")
    )

    /**
     * Uses the cancelled title and the try_again_new_payment body, with the shared error button
     * text wired to retry.
     */
    private fun generateTippingCanceled(onRetryClickListener: () -> Unit): ListItemUiModel.TippingUiModel.Error = ListItemUiModel.TippingUiModel.Error(
        title = TextProviderImpl.get(
            "order_details",
            "tipping",
            "tipping_cancelled"
        ),
        body = TextProviderImpl.get(
            "order_details",
            "tipping",
            "try_again_new_payment"
        ),
        iconSrc = R.drawable.ic_canceled,
        buttonText = TextProviderImpl.get("order_details", "empty_state", "error_button"),
        onClickListener = onRetryClickListener
    )

    /**
     * Uses the same texts, icon and retry button as generateTippingError; only the state that
     * leads here differs.
     */
    private fun generateTippingTimeout(onRetryClickListener: () -> Unit): ListItemUiModel.TippingUiModel.Error = ListItemUiModel.TippingUiModel.Error(
        title = TextProviderImpl.get(
            "order_details",
            "tipping",
            "tipping_failed_title"
        ),
        body = TextProviderImpl.get(
            "order_details",
            "tipping",
            "tipping_failed_message"
        ),
        iconSrc = R.drawable.ic_canceled,
        buttonText = TextProviderImpl.get("order_details", "empty_state", "error_button"),
        onClickListener = onRetryClickListener
    )

    /**
     * The fallback error, used for FAILED, for unmatched or null states and for incomplete IDLE
     * data.
     */
    private fun generateTippingError(onRetryClickListener: () -> Unit): ListItemUiModel.TippingUiModel.Error = ListItemUiModel.TippingUiModel.Error(
        title = TextProviderImpl.get(
            "order_details",
            "tipping",
            "tipping_failed_title"
        ),
        body = TextProviderImpl.get(
            "order_details",
            "tipping",
            "tipping_failed_message"
        ),
        iconSrc = R.drawable.ic_canceled,
        buttonText = TextProviderImpl.get("order_details", "empty_state", "error_button"),
        onClickListener = onRetryClickListener
    )

    /**
     * Passes no buttonText and a null listener, so this error offers no retry.
     */
    private fun generateTippingErrorNoRetry(): ListItemUiModel.TippingUiModel.Error = ListItemUiModel.TippingUiModel.Error(
        title = TextProviderImpl.get("order_details", "tipping", "tipping_failed_again_title"),
        body = TextProviderImpl.get("order_details", "tipping", "tipping_failed_again_message"),
        iconSrc = R.drawable.ic_canceled,
        onClickListener = null
    )
}
