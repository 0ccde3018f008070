package com.telvinor.android.ui.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A country in the selector; url is set for countries served by another site. */
@Parcelize
data class Country(val name: String, val url: String?) : Parcelable
