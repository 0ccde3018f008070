package com.telvinor.android.menu.uimodel

import android.net.Uri
import com.telvinor.android.deprecateddata.MenuViewType

/**
 * Models entry provided for the colophon section
 * @property colophon text
 * @property traderDeclaration text
 * @property brandName value
 * @property emailUri mailto Uri of the restaurant email
 * @property emailFailureDialogTitle title of the email failure dialog
 * @property emailFailureDialogMessage message of the email failure dialog
 */
data class ImpressumUiModel(
    val colophon: String? = null,
    val traderDeclaration: String? = null,
    val brandName: String? = null,
    val emailUri: Uri? = null,
    val emailFailureDialogTitle: String? = null,
    val emailFailureDialogMessage: String? = null
) : MenuViewType
