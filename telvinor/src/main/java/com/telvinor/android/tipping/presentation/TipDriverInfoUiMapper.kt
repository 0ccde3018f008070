/*
 * Builds the tip driver info screen's models from localized texts and country data. map fills the
 * title and body and turns the double-underscore markup in the footer into an underlined, coloured
 * span. mapCustomerService builds a support mailto URI whose subject carries a random case number.
 */
package com.telvinor.android.tipping.presentation

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.telvinor.android.util.RandomStringGenerator
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.orderdetails.R
import javax.inject.Inject

class TipDriverInfoUiMapper @Inject constructor(private val context: Context) {

    fun map(country: Country, footerAction: () -> Unit): TipDriverInfoUiModel {
        val info = TextProviderImpl.get("order_details", "tipping_revamp", "info_title")
        val body = TextProviderImpl.get("order_details", "tipping_revamp", "info_body")
            .replace("\$brand", country.platformName)
        val footer = underlineText(
            TextProviderImpl.get("order_details", "tipping_revamp", "info_footer"),
        )
        return TipDriverInfoUiModel(info, body, footer, footerAction)
    }

    fun mapCustomerService(country: Country): TipDriverInfoUiModel.CustomerService {
        // Subject is the tipping subject, the case label and "#" followed by a random string of
        // CaseNumberLength characters.
        val subject = TextProviderImpl.get("order_details", "tipping", "tipping_info_email_subject") +
            " -[${TextProviderImpl.get("takeaway", "sidebar", "mail_subject_case")} " +
            "#${RandomStringGenerator.generateRandomString(CaseNumberLength)}]"
        // Encoding the subject keeps spaces and "#" from breaking the URI query.
        val uri = "mailto:${country.customerSupportEmail}?subject=${Uri.encode(subject)}"
        val chooserTitle = TextProviderImpl.get("takeaway", "sidebar", "email_client_selector")
        return TipDriverInfoUiModel.CustomerService(subject, uri, chooserTitle)
    }

    private fun underlineText(input: String): SpannableString {
        // For "Tap __here__ now", firstIndex is 4 and lastIndex is 10, giving a span of 4 to 8
        // over "here" in "Tap here now".
        val firstIndex = input.indexOf("__")
        val lastIndex = input.lastIndexOf("__")
        val end = input.replace("__", "")
        val spannable = SpannableString(end)
        // Without a marker, or with only one, the text is returned plain.
        if (firstIndex == -1 || firstIndex == lastIndex) return spannable

        // The end index shifts left by the length of the removed opening marker.
        spannable.setSpan(UnderlineSpan(), firstIndex, lastIndex - 2, 0)
        val color = ContextCompat.getColor(context, R.color.jet_digital_blue)
        spannable.setSpan(ForegroundColorSpan(color), firstIndex, lastIndex - 2, 0)
        return spannable
    }

    companion object {
        /**
         * Length of the random case number in the email subject.
         */
        private const val CaseNumberLength = 8
    }
}
