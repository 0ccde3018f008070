/*
 * Tests checkout rules directly, without opening screens. Validators feed ValidationErrorUiMapper,
 * CtaButtonStateFactory builds the order button state, and vouchers are parsed from XML by
 * Persister and then converted by VoucherConverter. GetTippingOptions builds the tip options. The
 * two tests that compare English texts first point TextProviderImpl at the Robolectric application
 * and choose Language.EN, because the expected strings are looked up in that language.
 */
package com.telvinor.android.checkout

import android.app.Application
import com.telvinor.android.checkout.overview.ButtonStateUiModel
import com.telvinor.android.checkout.overview.CtaButtonStateFactory
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.core.tipping.model.TippingOption
import com.telvinor.android.core.tipping.usecase.GetTippingOptions
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.repositories.tipping.TippingRepository
import com.telvinor.android.repositories.voucher.fallback.VoucherConverter
import com.telvinor.android.repositories.voucher.fallback.VoucherLegacy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.simpleframework.xml.core.Persister
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutRulesTest {

    @Test
    fun personalDetailsShowTheErrorOfEachBrokenRule() {
        TextProviderImpl.setContext(RuntimeEnvironment.getApplication())
        TextProviderImpl.setUserLanguage(Language.EN)
        val mapper = ValidationErrorUiMapper()
        val email = EmailAddressValidator()
        // A single space gets the missing-address message rather than the invalid one, and the
        // padded address below passes, so the validator is expected to trim its input first. The
        // mapper returns null for a passing result.
        assertEquals("Please enter your e-mail address.", mapper.map(email.validate(" ")))
        assertEquals("Please enter a valid e-mail address.", mapper.map(email.validate("anna@example")))
        assertEquals("Please enter a valid e-mail address.", mapper.map(email.validate("anna example.com")))
        assertNull(mapper.map(email.validate(" anna.o'neil+food@example.co.uk ")))
        assertEquals("Please enter your phone number.", mapper.map(PhoneNumberValidator().validate("")))
        assertNull(mapper.map(PhoneNumberValidator().validate("+49 151 2000001")))
        assertEquals("Please enter your name.", mapper.map(FullNameValidator().validate(null)))
        assertNull(mapper.map(FullNameValidator().validate("Anna Schmidt")))
    }

    @Test
    fun aRequestedTimeWithoutItsSlotBlocksTheOrderButton() {
        TextProviderImpl.setContext(RuntimeEnvironment.getApplication())
        TextProviderImpl.setUserLanguage(Language.EN)
        // Every other check passes here, so only the requested-time and slot flags differ between
        // the three cases.
        val state = { requested: Boolean, slot: Boolean ->
            CtaButtonStateFactory.create(
                isRestaurantChecksOk = true, restaurantIsOpen = true, requiresDeliveryUI = true, hasValidName = true,
                hasValidEmail = true, hasValidPhoneNumber = true, hasValidStreetAndHouse = true, hasValidPostCode = true,
                hasValidCity = true, hasSelectedTime = true, isGooglePayEnabled = false, hasRequestedTime = requested,
                slotIsAvailable = slot, anyFormFieldHasBeenValidated = true
            )
        }
        // A requested time whose slot is gone blocks the button, with "Restaurant closed" as both
        // texts. With no requested time the slot flag does not matter and the button stays
        // enabled.
        assertEquals(ButtonStateUiModel.Blocked("Restaurant closed", "Restaurant closed"), state(true, false))
        assertEquals(ButtonStateUiModel.Enabled, state(true, true))
        assertEquals(ButtonStateUiModel.Enabled, state(false, false))
    }

    /**
     * Wraps the given elements in a vo root and appends vcr and vca, both 5.00. It then reads the
     * result as VoucherLegacy with non-strict parsing (the false argument) and converts it.
     */
    private fun voucher(xml: String) =
        VoucherConverter().convertVoucher(Persister().read(VoucherLegacy::class.java, "<vo>$xml<vcr>5.00</vcr><vca>5.00</vca></vo>", false))

    @Test
    fun vouchersDeductCreditOrDiscountOnlyWhenTheirConditionsHold() {
        val credit = voucher("<vid>WELCOME5</vid><vtp>1</vtp><vma>10.00</vma>")
        // The vma bound is inclusive: 9.99 fails and 10.00 passes. Both discount and
        // remainingPayment already read 5.00 before any calculate call.
        assertFalse(credit.validate(BigDecimal("9.99"), emptyMap()))
        assertTrue(credit.validate(BigDecimal("10.00"), emptyMap()))
        assertEquals(BigDecimal("5.00"), credit.discount)
        assertEquals(BigDecimal("5.00"), credit.remainingPayment)
        // credit never exceeds the price
        assertEquals(BigDecimal("3.00"), credit.calculate(BigDecimal("3.00")))
        assertEquals(0, credit.remainingPayment.signum())

        val percentage = voucher("<vid>ROMA10</vid><vtp>2</vtp><vdp>10</vdp><vpr>S9</vpr>")
        // With a vpr value and an empty map, validate fails even at 25.00. calculate still takes
        // 2.50, a tenth of 25.00, which leaves 22.50 to pay.
        assertFalse(percentage.validate(BigDecimal("25.00"), emptyMap()))
        assertEquals(BigDecimal("2.50"), percentage.calculate(BigDecimal("25.00")))
        assertEquals(BigDecimal("22.50"), percentage.remainingPayment)

        val amount = voucher("<vid>FIX7</vid><vtp>2</vtp><vda>7.00</vda><vdp>50</vdp>")
        // This voucher carries both vda 7.00 and vdp 50. It takes 7.00 from 20.00, not half of it
        // (10.00), and on a 4.00 price it is capped at 4.00.
        assertEquals(BigDecimal("7.00"), amount.calculate(BigDecimal("20.00")))
        assertEquals(BigDecimal("4.00"), amount.calculate(BigDecimal("4.00")))
    }

    @Test
    fun tipOptionsArePercentagesOfTheOrderWithTheRecommendationOfTheTest() {
        val options = { variation: Variation? ->
            runBlocking { GetTippingOptions(Tipping(), TippingRepository()).execute(GetTippingOptions.Params(BigDecimal("23.45"), variation)) }
        }
        // The amounts are 5, 10 and 15 percent of 23.45 rounded to cents: 1.1725 gives 1.17, 2.345
        // gives 2.35 and 3.5175 gives 3.52, so halves round up. VARIANT_2 marks the middle option
        // as recommended.
        assertEquals(
            TResult.Success(
                listOf(
                    TippingOption(5, BigDecimal("1.17"), false),
                    TippingOption(10, BigDecimal("2.35"), true),
                    TippingOption(15, BigDecimal("3.52"), false)
                )
            ), options(Variation.VARIANT_2)
        )
        // VARIANT_1 recommends the first option and a null variation recommends none. Only the
        // flags are compared here.
        assertEquals(listOf(true, false, false), (options(Variation.VARIANT_1) as TResult.Success).value.map { it.recommended })
        assertEquals(listOf(false, false, false), (options(null) as TResult.Success).value.map { it.recommended })
    }
}
