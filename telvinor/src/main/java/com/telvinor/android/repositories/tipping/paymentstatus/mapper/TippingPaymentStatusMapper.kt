package com.telvinor.android.repositories.tipping.paymentstatus.mapper

import javax.inject.Inject

class TippingPaymentStatusMapper @Inject constructor()
