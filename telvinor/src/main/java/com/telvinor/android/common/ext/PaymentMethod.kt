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
 * The translated name of the payment method: the country's own translation, then the method's,
 * then the name the backend gives. (getPaymentMethodTexts would answer the default name for a
 * slug it has no texts for.)
 */
@Suppress("DEPRECATION")
fun PaymentMethod.getName(countryIso: String): String =
    TextProviderImpl.get(PAYMENT_METHODS, "${slug}_${countryIso.lowercase()}", "name", TextProviderImpl.get(PAYMENT_METHODS, slug, "name", name))

private const val PAYMENT_METHODS = "payment_methods"

fun Context.isGooglePlayServicesAvailable() =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
