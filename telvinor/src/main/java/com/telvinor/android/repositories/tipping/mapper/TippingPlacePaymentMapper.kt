package com.telvinor.android.repositories.tipping.mapper

import javax.inject.Inject

class TippingPlacePaymentMapper @Inject constructor()
