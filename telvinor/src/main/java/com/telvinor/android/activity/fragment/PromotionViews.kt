/*
 * Holds two helpers used by the banner, bottom sheet and modal promotion fragments. bind fills the
 * common layout from a PromotionUiModel and wires its buttons to the caller's lambdas.
 * followPromotionLink turns a tap into either a browser intent or a call back into the host,
 * depending on link type.
 */
package com.telvinor.android.activity.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.telvinor.promotions.databinding.PromotionModalDialogBinding
import com.telvinor.android.promotions.model.PromotionUiModel

/**
 * Shows a promotion in the modal layout: its texts, icons, action (onClicked) and dismiss button.
 */
internal fun PromotionModalDialogBinding.bind(promotion: PromotionUiModel, onClicked: (PromotionUiModel) -> Unit, onDismiss: () -> Unit) {
    val content = promotion.content
    title.text = content.title.text
    // Body lines are taken by position. With one body entry the second text is null and hidden,
    // and with three or more entries only the first two are shown.
    bodyFirst.text = content.body.getOrNull(0)?.text
    bodySecond.text = content.body.getOrNull(1)?.text
    bodySecond.visibility = if (content.body.size > 1) View.VISIBLE else View.GONE
    // Images are set only when present, so a missing icon leaves whatever the view showed before.
    content.icon?.let { logo.setImageResource(it) }
    content.backgroundIcon?.let { backgroundIcon.setImageResource(it) }
    root.contentDescription = content.accessibilityDescription
    actionButton.visibility = if (content.actionButton == null) View.GONE else View.VISIBLE
    actionButton.text = content.actionButton?.callToAction?.text
    actionButton.setOnClickListener { onClicked(promotion) }
    // The dismiss button hides only when a dismissPolicy exists and says false. A missing
    // dismissPolicy keeps the button visible.
    imageDismissDialog.visibility = if (promotion.dismissPolicy?.dismissible == false) View.GONE else View.VISIBLE
    imageDismissDialog.setOnClickListener { onDismiss() }
}

/**
 * A web link of the promotion goes to the browser; any other link is for the host (onInternalLink).
 */
internal fun Fragment.followPromotionLink(promotion: PromotionUiModel, onInternalLink: ((PromotionUiModel) -> Unit)?) {
    // A promotion without a linkPolicy makes the tap do nothing.
    val link = promotion.linkPolicy ?: return
    when (link.linkType) {
        PromotionUiModel.LinkType.URL, PromotionUiModel.LinkType.LOCALE_URL ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.destination)))
        // Internal links do nothing when the host never set a callback.
        PromotionUiModel.LinkType.INTERNAL -> onInternalLink?.invoke(promotion)
        PromotionUiModel.LinkType.NONE -> Unit
    }
}
