/*
 * An image either loaded from a URL or taken from a drawable resource.
 */
package com.telvinor.android.common.uimodel

import androidx.annotation.DrawableRes

sealed class ImageUiModel {
    data class Url(val url: String) : ImageUiModel()
    data class Resource(@DrawableRes val resource: Int) : ImageUiModel()
}
