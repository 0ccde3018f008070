/*
 * Base for result use cases that build a PaymentComposition for one restaurant. Subclasses supply
 * the repositories and both mappers as abstract properties. getPaymentComposition reads the
 * country and language, loads the country's payment methods and the restaurant, and settles the
 * selected method. It then checks the allowance selection against the account, fetches the voucher
 * and passes all of it to PaymentMapper.map. Reading can also write: a method preselected from the
 * restaurant is stored as the selection.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.core.payment.mappers.PaymentMapper
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper

/**
 * A use case that needs how the order at a restaurant is paid: the selected payment method with
 * the restaurant's transaction cost, the pay wallet allowance switched on for it and its voucher.
 */
abstract class PaymentResultUseCase<in P, out R> : ResultUseCase<P, R>() {
    abstract val countryRepository: CountryRepository
    abstract val basketRepository: BasketRepository
    abstract val restaurantRepository: RestaurantRepository
    abstract val selectedLocationRepository: SelectedLocationRepository
    abstract val languageRepository: LanguageRepository
    abstract val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository
    abstract val menuRepository: MenuRepository
    abstract val serverTimeRepository: ServerTimeRepository
    abstract val paymentMethodRepository: PaymentMethodRepository
    abstract val cashCompositionRepository: CashCompositionRepository
    abstract val allowanceRepository: AllowanceRepository
    abstract val userRepository: UserRepository
    abstract val userInfoRepository: UserInfoRepository
    abstract val voucherRepository: VoucherRepository
    abstract val paymentMapper: PaymentMapper
    abstract val voucherMapper: VoucherMapper

    /**
     * Nothing here catches, so an exception from any repository propagates to the caller of this
     * suspend function.
     */
    protected suspend fun getPaymentComposition(restaurantId: String): PaymentComposition {
        val country = countryRepository.getCountry()
        val language = languageRepository.currentLanguage
        // The same list serves the selected method, the allowance method and the voucher method,
        // so a method missing from it maps to null in every role.
        val methods = paymentMethodRepository.getPaymentMethods(country.isoCode, language.iso)
        // A failed restaurant response leaves restaurant null, which removes both the fallback
        // preselection and the transaction cost. A stored id that is absent from the list also
        // falls back, and only the fallback is written back. For example, stored X is absent and
        // the restaurant accepts B and C, with B available and first in the list, so B is selected
        // and saved.
        val restaurant = restaurantRepository.get(RestaurantParameters(restaurantId, language), CachePolicy(CachePolicy.Type.ALWAYS))
            .successBody?.restaurant
        // Without a choice yet, the first method the restaurant takes is preselected.
        val method = paymentMethodRepository.getSelectedPaymentMethodId()?.let { id -> methods.firstOrNull { it.id == id } }
            ?: restaurant?.let { r -> methods.firstOrNull { it.isAvailable && it.id in r.paymentMethodsIds } }
                ?.also { paymentMethodRepository.setSelectedPaymentMethodId(it.id) }
        val user = userRepository.user
        val token = user.token
        // The token check inside takeIf is what keeps token!! from throwing; the account's
        // allowance then counts only when its id equals the stored allowanceId.
        val allowance = allowanceRepository.getSelectedAllowance(restaurantId)?.takeIf { it.isSelected && token != null }
            ?.let { selection ->
                userInfoRepository.getAllowance(UserInfoParameters(user.usernameOrEmail, token!!, country), CachePolicy(CachePolicy.Type.ALWAYS))
                    .successBody?.takeIf { it.id == selection.allowanceId }
            }
        val voucher = voucherRepository.getVoucher(restaurantId)
        // The transaction cost is looked up by the chosen method id. The allowance method is the
        // list's PAYMENT_TAKEAWAY_PAY entry. The voucher method is the voucher's own method, or
        // else the PAYMENT_VOUCHER entry.
        return paymentMapper.map(
            method,
            method?.let { restaurant?.transactionCosts?.get(it.id) },
            cashCompositionRepository.getSelectedCashPaymentOption(restaurantId),
            method?.let { paymentMethodRepository.getSelectedSubPaymentMethod(it.id) },
            allowance,
            methods.firstOrNull { it.id == DomainConstants.PAYMENT_TAKEAWAY_PAY },
            voucher?.let(voucherMapper::map),
            voucher?.let { selected -> methods.firstOrNull { it.id == selected.paymentMethodId } }
                ?: methods.firstOrNull { it.id == DomainConstants.PAYMENT_VOUCHER }
        )
    }
}
