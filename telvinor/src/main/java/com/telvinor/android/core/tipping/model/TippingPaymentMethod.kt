package com.telvinor.android.core.tipping.model

// A payment method a tip can be paid with, and its sub methods (banks) by id and name.
data class TippingPaymentMethod(val id: String, val name: String, val subPaymentMethods: List<Pair<String, String>>)
