package com.telvinor.android.common.ext

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.domain.payment.model.PaymentMethod

/**
 * The icon at iconUrl, or the placeholder when there is none.
 */
fun getPaymentImage(iconUrl: String?, @DrawableRes placeholderRes: Int): ImageUiModel =
    if (iconUrl.isNullOrBlank()) ImageUiModel.Resource(placeholderRes) else ImageUiModel.Url(iconUrl)

@JvmName("getPaymentImageOf")
fun String?.getPaymentImage(@DrawableRes placeholderRes: Int) = getPaymentImage(this, placeholderRes)

/**
 * The translated name of the payment method; the country's own translation first.
 */
fun PaymentMethod.getName(countryIso: String): String =
    TextProviderImpl.getPaymentMethodTexts("${slug}_${countryIso.lowercase()}")["name"]
        ?: TextProviderImpl.getPaymentMethodTexts(slug)["name"]
        ?: name

fun Context.isGooglePlayServicesAvailable() =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
