/*
 * Turns the selected payment method and checkout state into the payment card model, or null when
 * nothing is selected. The title depends on whether a voucher or allowance is also applied. The
 * label adds cash or sub-payment detail, and the sub-label comes from transaction costs or from
 * cash and info texts. The remember text offers saving the method for recurring payments.
 * Per-method texts are fetched once by slug and reused by the label, sub-label, remember and
 * placeholder fields.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper

import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.paymentmethod.uimodel.PaymentMethodCardUiModel
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.getName
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.payment.model.OnlinePaymentMethod
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.domain.paymentmethod.model.SelectedPaymentMethod
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.repositories.config.country.getUsesServiceFee
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class PaymentMethodCardUiMapper @Inject constructor() {
    fun mapToUiModel(
        selectedPaymentMethod: SelectedPaymentMethod?,
        subtotal: BigDecimal,
        recurringPaymentStatus: Map<String, RecurringPaymentStatus>,
        savedRecurringPaymentId: String?,
        hasVoucher: Boolean,
        hasAllowance: Boolean,
        isLoggedIn: Boolean,
        country: Country,
        language: Language,
        isSodexoChainedEnabled: Boolean
    ): PaymentMethodCardUiModel? {
        if (selectedPaymentMethod == null) return null

        val id = selectedPaymentMethod.paymentMethod.id

        // The alternate "title2" text is used whenever a voucher or an allowance is present,
        // whatever the method type.
        val title =
            if (hasVoucher || hasAllowance) TextProviderImpl.get("checkout2", "payment", "title2")
            else TextProviderImpl.get("checkout2", "payment", "title")

        // The icon loads from the method's URL, with a placeholder chosen by method id.
        val icon = getPaymentImage(
            iconUrl = selectedPaymentMethod.paymentMethod.icon,
            placeholderRes = getPaymentMethodFallbackIcon(id)
        )

        val textProviders = TextProviderImpl.getPaymentMethodTexts(selectedPaymentMethod.paymentMethod.slug)

        val label = selectedPaymentMethod.paymentMethod.getName(country.isoCode).let { paymentMethodLabel ->
            if (selectedPaymentMethod is SelectedPaymentMethod.WithCashAmount) {
                // Both cash branches return, so cash methods never reach the sub-payment handling
                // below.
                return@let when (val cashPaymentOption = selectedPaymentMethod.cashPaymentOption) {
                    is CashPaymentOption.Composition -> {
                        return@let "$paymentMethodLabel - ${asCurrencyString(cashPaymentOption.compositionTotal, country, language)}"
                    }
                    is CashPaymentOption.ExactAmount -> {
                        // With the exact-amount option the order subtotal fills "$amount", giving
                        // e.g. "Cash - " followed by that text.
                        return@let "$paymentMethodLabel - ${TextProviderImpl.get(
                            "checkout2",
                            "pay_with",
                            "cash_amount"
                        ).replace("\$amount", asCurrencyString(subtotal, country, language))}"
                    }
                }
            }

            // Methods that are neither cash nor sub-payment show just their name.
            if (selectedPaymentMethod !is SelectedPaymentMethod.WithSubPayment) return@let paymentMethodLabel

            // When no sub-payment is chosen yet, the method's "feature_label" text stands in for
            // its name.
            val subPaymentName = selectedPaymentMethod.subPaymentMethod?.name ?: textProviders["feature_label"]
            return@let "$paymentMethodLabel - $subPaymentName"
        }

        // Percentages round up to one decimal, so 2.34 shows as "2.4%"; amounts use currency
        // formatting.
        val subLabel = selectedPaymentMethod.transactionCost?.run {
            val costsAsString = when (this) {
                is TransactionCost.Amount -> {
                    asCurrencyString(this.amount, country, language)
                }
                is TransactionCost.Percentage -> {
                    "${this.percentage.setScale(1, RoundingMode.CEILING)}%"
                }
            }
            // Service-fee countries use one shared text for both cost kinds, filling "$percentage"
            // even when the cost is an absolute amount.
            if (getUsesServiceFee(country)) {
                return@run TextProviderImpl.get("checkout2", "checkout_overview", "payment_service_fee_percentage")
                    .replace("\$percentage", costsAsString)
            }
            return@run TextProviderImpl.getPaymentMethodText(
                paymentMethodSlug = selectedPaymentMethod.paymentMethod.slug,
                key = "costs"
            ).replace("\$costs", costsAsString)
        } ?: run {
            // Without a transaction cost, exact-amount cash gets a fixed hint, and method id "36"
            // gets its info text only when the flag is on; any other case leaves the sub-label
            // null.
            val text = if ((selectedPaymentMethod as? SelectedPaymentMethod.WithCashAmount)?.cashPaymentOption is CashPaymentOption.ExactAmount) {
                TextProviderImpl.get(
                    "checkout2",
                    "checkout_overview",
                    "payment_cash_exact_amount"
                )
            } else {
                if (id == "36" && isSodexoChainedEnabled) textProviders["info_text"]
                else null
            }

            text
        }

        // Offered only to logged-in users whose online method supports recurring payment and whose
        // id is not yet a key in the status map.
        val remember = if (
            isLoggedIn &&
            (selectedPaymentMethod.paymentMethod as? OnlinePaymentMethod)?.supportsRecurringPayment == true &&
            recurringPaymentStatus.keys.contains(id).not()
        ) {
            textProviders["recurring_remember"]
        } else {
            null
        }

        // A null saved id never matches, so this is then false.
        val rememberSelected = id == savedRecurringPaymentId

        // A sub-payment method with no chosen sub-method hides the sub-label and shows
        // "feature_label" as the placeholder.
        val showSubLabel =
            !(selectedPaymentMethod is SelectedPaymentMethod.WithSubPayment && selectedPaymentMethod.subPaymentMethod == null)

        val placeholder =
            if (selectedPaymentMethod is SelectedPaymentMethod.WithSubPayment && selectedPaymentMethod.subPaymentMethod == null) textProviders["feature_label"]
            else null

        return PaymentMethodCardUiModel(
            title = title,
            icon = icon,
            label = label,
            subLabel = subLabel,
            showSubLabel = showSubLabel,
            placeholder = placeholder,
            remember = remember,
            rememberSelected = rememberSelected,
        )
    }
}
