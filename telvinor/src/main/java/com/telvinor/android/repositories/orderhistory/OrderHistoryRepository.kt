package com.telvinor.android.repositories.orderhistory

/** The user's past orders. */
interface OrderHistoryRepository
