/*
 * Maps numeric payment-method ids to enum constants. The ids are not contiguous and not in
 * declaration order. Any id that is not listed resolves to UNSUPPORTED.
 */
package com.telvinor.android.repositories.enums

enum class PaymentMethodType(var id: Int) {
    CASH(0),
    PIN_HOME(2),
    IDEAL(3),
    CREDIT_CARD_HOME(4),
    CREDIT_CARD(6),
    VOUCHER(13),
    KLARNA(15),
    MR_CASH(16),
    PAYPAL(18),
    BANCONTACT_HOME(20),
    POST_FINANCE(26),
    GOOGLE_PAY(30),
    PAY_U(31),
    CHEQUE(17),
    MEAL_VOUCHER(9),
    UNSUPPORTED(-1);

    private fun compare(type: Int): Boolean {
        return this@PaymentMethodType.id == type
    }

    companion object {
        @JvmStatic
        fun getValue(id: Int): PaymentMethodType {
            for (paymentMethodType in values()) {
                if (paymentMethodType.compare(id)) {
                    return paymentMethodType
                }
            }
            println("Value not found, use default")
            return UNSUPPORTED
        }
    }
}
