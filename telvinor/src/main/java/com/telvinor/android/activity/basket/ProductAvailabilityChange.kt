/*
 * Parcelable record holding the name of a product whose availability changed.
 */
package com.telvinor.android.activity.basket

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductAvailabilityChange(val productName: String) : Parcelable
