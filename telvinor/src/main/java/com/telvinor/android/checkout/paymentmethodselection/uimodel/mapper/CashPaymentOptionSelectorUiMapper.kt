package com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper

import javax.inject.Inject

class CashPaymentOptionSelectorUiMapper @Inject constructor()
