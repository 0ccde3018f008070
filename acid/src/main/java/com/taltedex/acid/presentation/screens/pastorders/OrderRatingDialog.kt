/*
 * Collects a taste rating, a delivery rating and a comment for a past order, then passes them to
 * the presenter. The rating bars' callbacks, set up at construction, store each rating in a field
 * and refresh its error label. Confirming rechecks both ratings and the comment and shows the
 * errors inline. It calls presenter.onOrderRated and dismisses only when both ratings are above 0
 * and the comment passes. Every dismissal, including cancel, clears the fields and views, so the
 * same instance starts empty when shown again.
 */
package com.taltedex.acid.presentation.screens.pastorders

import android.content.Context
import android.support.annotation.StringRes
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.taltedex.acid.R
import com.taltedex.acid.presentation.views.components.AcidMaterialEditText
import com.taltedex.acid.presentation.views.rating.RatingBarView
import kotlinx.android.synthetic.main.order_rating_dialog.*

class OrderRatingDialog(
    context: Context,
    private val presenter: OrderListItem.Presenter
) : MaterialDialog(createBuilder(context)) {

    // 0 means not yet rated; hasBeenRated and the empty-rating labels treat any value above 0 as
    // rated.
    private var tasteRating = 0
    private var deliveryRating = 0

    companion object {
        private const val COMMENT_CHARACTER_LIMIT = 280
        private const val MAX_LINES = 3
        // Ratings below this value require a comment
        private const val COMMENT_OPTIONAL_THRESHOLD = 3

        private fun createBuilder(
            context: Context
        ): MaterialDialog.Builder {
            // Auto-dismiss is off, so a failed check keeps the dialog open and only
            // onConfirmButtonClicked or cancel dismisses it. The cast in onPositive holds because
            // this private builder is only passed to this class's constructor.
            return MaterialDialog.Builder(context)
                .customView(R.layout.order_rating_dialog, false)
                .onPositive { dialog, _ -> (dialog as OrderRatingDialog).onConfirmButtonClicked() }
                .onNegative { dialog, _ -> dialog.dismiss() }
                .autoDismiss(false)
                .positiveText(R.string.rating_dialog_confirmation_button)
                .negativeText(R.string.cancel)
        }
    }

    init {
        setUpDialog()
    }

    // Both displays run before the check, so every failing rule shows at once. For example, taste
    // 2, delivery 0 and a blank comment show both empty-rating labels and the feedback request,
    // and nothing is submitted.
    internal fun onConfirmButtonClicked() {
        displayRatingErrorIfNecessary()
        displayDeliveryErrorIfNecessary()
        val canSubmit = hasBeenRated() and isCommentValid()
        if (canSubmit) {
            hideErrorMessage()
            val comment = order_rating_dialog_commentary.text.toString()
            presenter.onOrderRated(tasteRating, deliveryRating, comment)
            dismiss()
        }
    }

    // Example: taste 4 with 300 characters fails on length, and taste 2 with 10 characters passes.
    private fun isCommentValid() = !requiresComment() and !isCommentTooLong()

    private fun displayDeliveryErrorIfNecessary() {
        val noRatingError = findViewById(R.id.order_rating_dialog_delivery_empty_rating) as TextView
        noRatingError.visibility = if (deliveryRating > 0) View.GONE else View.VISIBLE
    }

    private fun displayRatingErrorIfNecessary() {
        val noRatingError = findViewById(R.id.order_rating_dialog_empty_rating) as TextView
        noRatingError.visibility = if (tasteRating > 0) View.GONE else View.VISIBLE
        // The missing-comment error takes priority over the length error, and only one message
        // shows at a time.
        if (requiresComment()) {
            showError(R.string.rating_request_feedback)
        } else if (isCommentTooLong()) {
            showError(R.string.rating_dialog_text_too_long_error)
        } else {
            hideErrorMessage()
        }
    }

    private fun hideErrorMessage() {
        val comment = findViewById(R.id.order_rating_dialog_commentary) as AcidMaterialEditText
        comment.error = null
    }

    // A taste of 0 also counts as below the threshold, so a blank comment is flagged before any
    // taste rating is given. Taste 3 or more makes the comment optional.
    private fun requiresComment() = tasteRating < COMMENT_OPTIONAL_THRESHOLD && isCommentEmpty()

    private fun isCommentEmpty(): Boolean {
        val commentary = findViewById(R.id.order_rating_dialog_commentary) as AcidMaterialEditText
        return commentary.text.toString().isBlank()
    }

    private fun isCommentTooLong(): Boolean {
        val commentary = findViewById(R.id.order_rating_dialog_commentary) as AcidMaterialEditText
        // 280 characters is allowed and 281 is too long.
        return commentary.text.toString().length > COMMENT_CHARACTER_LIMIT
    }

    fun hasBeenRated() = tasteRating > 0 && deliveryRating > 0

    private fun showError(@StringRes errorMessage: Int) {
        val comment = findViewById(R.id.order_rating_dialog_commentary) as AcidMaterialEditText
        comment.error = context.getString(errorMessage)
    }

    private fun setUpDialog() {
        order_rating_dialog_commentary.setSingleLine(false)
        order_rating_dialog_commentary.setMaxLines(MAX_LINES)
        order_rating_dialog_commentary.setMaxCharacters(COMMENT_CHARACTER_LIMIT)
        order_rating_dialog_rating_bar.allowInteraction = true
        // Each new taste rating reruns the taste check, which also updates the comment error
        // because the comment requirement depends on the taste rating.
        order_rating_dialog_rating_bar.onRateAction = { rating ->
            tasteRating = rating
            displayRatingErrorIfNecessary()
        }
        order_rating_dialog_delivery_rating_bar.allowInteraction = true
        order_rating_dialog_delivery_rating_bar.onRateAction = { rating ->
            deliveryRating = rating
            displayDeliveryErrorIfNecessary()
        }
        setOnDismissListener { resetView() }
    }

    private fun resetView() {
        tasteRating = 0
        deliveryRating = 0
        order_rating_dialog_commentary.error = null
        order_rating_dialog_commentary.setText("")
        order_rating_dialog_rating_bar.setRating(0)
        order_rating_dialog_delivery_rating_bar.setRating(0)
        val tasteRatingError = findViewById(R.id.order_rating_dialog_empty_rating) as TextView
        tasteRatingError.visibility = View.GONE
        val deliveryRatingError = findViewById(R.id.order_rating_dialog_delivery_empty_rating) as TextView
        deliveryRatingError.visibility = View.GONE
    }

}
