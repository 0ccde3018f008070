package com.telvinor.android.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The writable side of a LiveData this package created as a MutableLiveData. */
internal fun <T> LiveData<T>.mutable(): MutableLiveData<T> = this as MutableLiveData<T>

/** One entry of an allergen or additive list: a bullet, the text and a line break. */
internal fun String.formatAllergenString(): String = "\u2022 ${trim()}\n"
