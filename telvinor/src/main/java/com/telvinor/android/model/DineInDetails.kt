package com.telvinor.android.model

/** The table the dine-in order is for, as the guest described it. */
data class DineInDetails(val restaurantId: String, val tableInfo: String?)
