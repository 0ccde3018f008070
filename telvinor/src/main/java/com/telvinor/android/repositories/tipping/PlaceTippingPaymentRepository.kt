package com.telvinor.android.repositories.tipping

/** Paying a tip for an order. */
interface PlaceTippingPaymentRepository
