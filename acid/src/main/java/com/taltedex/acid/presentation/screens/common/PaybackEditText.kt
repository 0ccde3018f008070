/*
 * An input field for a ten-character Payback card number, checked for length and by a Luhn test
 * when focus leaves. There are also string helpers that mask the first six characters and group
 * them for display.
 */
package com.taltedex.acid.presentation.screens.common

import android.content.Context
import android.util.AttributeSet
import com.taltedex.acid.R
import com.taltedex.acid.presentation.screens.checkout.payment.isPaybackLuhnValid
import com.taltedex.acid.presentation.view.getString
import com.taltedex.acid.presentation.views.components.AcidMaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator
import kotlin.text.replaceRange

class PaybackEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AcidMaterialEditText(context, attrs) {

    companion object {
        private const val PAYBACK_CARD_NUMBER_LENGTH = 10
    }

    /**
     * Both validators show the same error text, so the user cannot tell a length failure from a
     * checksum failure.
     */
    init {
        setMaxCharacters(PAYBACK_CARD_NUMBER_LENGTH)
        setValidateOnFocusLost(true)
        addValidator(createLengthValidator())
        addValidator(createLuhnValidator())
        addTextChangedListener(PaybackNumberTextWatcher)
    }

    private fun createLengthValidator(): METValidator {
        return object : METValidator(getString(R.string.payback_dialog_add_card_error)) {
            override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean = (text.length == PAYBACK_CARD_NUMBER_LENGTH)
        }
    }

    private fun createLuhnValidator(): METValidator {
        return object : METValidator(getString(R.string.payback_dialog_add_card_error)) {
            override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean = isPaybackLuhnValid(text.toString())
        }
    }

}

fun String.asPaybackCard(): String {
    var paybackNumberWithSpaces = ""
    var index = 0
    this.maskPaybackNumberWithAsteriks().forEach {
        // The comparison uses index before the increment, while the modulo uses it after, so
        // spaces follow only the third and sixth characters; for example, "1234567890" becomes
        // "*** *** 7890".
        paybackNumberWithSpaces = if (index++ < 6 && index % 3 == 0) {
            "$paybackNumberWithSpaces$it "
        } else {
            paybackNumberWithSpaces.plus(it)
        }
    }
    return paybackNumberWithSpaces
}

/**
 * The string needs at least six characters, otherwise replaceRange throws; longer input keeps
 * everything after the sixth character.
 */
fun String.maskPaybackNumberWithAsteriks(): String {
    return replaceRange(0, 6, "******")
}
