/*
 * Holds a cuisine's id, localized name and optional image URL and makes it Parcelable; the Parcel
 * constructor reads id, name and imageUrl in the order writeToParcel writes them.
 */
package com.telvinor.android.repositories.config.country

import android.os.Parcel
import android.os.Parcelable

data class Cuisine @JvmOverloads constructor(
    val id: Int,
    val name: LocalizedTranslations,
    val imageUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(LocalizedTranslations::class.java.classLoader) ?: LocalizedTranslations(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(name, flags)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cuisine> {
        override fun createFromParcel(parcel: Parcel): Cuisine {
            return Cuisine(parcel)
        }

        override fun newArray(size: Int): Array<Cuisine?> {
            return arrayOfNulls(size)
        }
    }
}
