/*
 * Holds the info screen's texts, styled footer and footer tap callback, plus the support email
 * subject, URI and chooser title.
 */
package com.telvinor.android.tipping.presentation

import android.text.SpannableString

data class TipDriverInfoUiModel(
    val toolbarTitle: String,
    val body: String,
    val footer: SpannableString,
    val footerAction: () -> Unit,
) {
    data class CustomerService(
        val emailSubject: String,
        val uri: String,
        val chooserTitle: String,
    )
}
