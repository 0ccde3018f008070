/*
 * Holds a list of banks, each with the sub-payment method shape.
 */
package com.telvinor.android.data.payment.model

data class IdealBanksDataModel(val banks: List<SubPaymentMethodDataModel>)
