package com.telvinor.android.repositories.tipping.paymentstatus.repository

/** The status of a tip's payment. */
interface TippingPaymentStatusRepository
