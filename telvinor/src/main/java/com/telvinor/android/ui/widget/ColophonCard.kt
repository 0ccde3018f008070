/*
 * Card holding a header, the legal text and two link lines, stacked in a padded vertical layout
 * that init builds. setup fills the texts from the translation provider and from its arguments,
 * and hides each part whose data is missing. It also connects the links to the given callbacks, so
 * the card shows only empty rows until setup is called. Each call of setup replaces the previous
 * click listeners.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import com.telvinor.android.common.TextProviderImpl

/** The restaurant's legal information at the end of the menu, with its trader declaration and e-mail links. */
class ColophonCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val header = TakeawayTextView(context)
    private val legalInfo = TakeawayTextView(context)
    private val traderDeclarationLink = TakeawayTextView(context)
    private val emailLink = TakeawayTextView(context)

    init {
        val padding = dpToPx(16, resources.displayMetrics)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            listOf(header, legalInfo, traderDeclarationLink, emailLink).forEach { addView(it) }
        })
    }

    fun setup(
        legalInfoText: String?,
        traderDeclaration: String?,
        flavourText: String?,
        emailUri: Uri?,
        failureDialogTitle: String?,
        failureDialogMessage: String?,
        onTraderDeclarationLinkClicked: (String) -> Unit,
        onEmailAddressClicked: (Uri, String, String) -> Unit,
    ) {
        header.text = TextProviderImpl.get("menu", "colophon", "title")
        legalInfo.text = legalInfoText
        legalInfo.visibility = if (legalInfoText.isNullOrBlank()) View.GONE else View.VISIBLE
        traderDeclarationLink.visibility = if (traderDeclaration == null) View.GONE else View.VISIBLE
        // The "$brand" placeholder in the translation is replaced by flavourText, or removed when
        // flavourText is null.
        traderDeclarationLink.text = TextProviderImpl.get("menu", "colophon", "trader_declaration")
            .replace("\$brand", flavourText.orEmpty())
        // The declaration text itself is passed to the callback. The link is hidden whenever that
        // text is null.
        traderDeclarationLink.setOnClickListener { traderDeclaration?.let(onTraderDeclarationLinkClicked) }
        emailLink.visibility = if (emailUri == null) View.GONE else View.VISIBLE
        emailLink.text = TextProviderImpl.get("menu", "colophon", "send_us_an_email")
        emailLink.setOnClickListener {
            // Null dialog texts become empty strings, so the callback always receives non-null
            // values.
            emailUri?.let { onEmailAddressClicked(it, failureDialogTitle.orEmpty(), failureDialogMessage.orEmpty()) }
        }
    }
}
