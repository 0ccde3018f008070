/*
 * Shows an age consent popup built in code. onCreateView returns a hidden vertical panel, and
 * showConsentPopup fills it with a title, a message and two buttons and then reveals it.
 * Confirming passes the details to the activity-scoped AgeVerificationViewModel. showConsentPopup
 * must run after onCreateView, because popup is lateinit. onBackPressed lets the host close an
 * open popup before doing anything else.
 */
package com.telvinor.android.ageverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.dpToPx

/** The age consent popup over the menu; hidden until a product needs it. */
abstract class AgeVerificationFragment : Fragment() {

    abstract var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so anything that asks the activity for AgeVerificationViewModel sees
     * the same consentConfirmed; lazy delays requireActivity until the first confirm click.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), factory)[AgeVerificationViewModel::class.java] }
    private lateinit var popup: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = dpToPx(16, resources.displayMetrics)
        popup = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(android.graphics.Color.WHITE)
            // Clickable so that taps on the panel are consumed instead of reaching the menu
            // beneath.
            isClickable = true
            visibility = View.GONE
        }
        return popup
    }

    fun showConsentPopup(uiModel: ConsentRequiredUiModel) {
        // Clears the previous content so that repeated calls don't stack texts and buttons.
        popup.removeAllViews()
        popup.addView(TakeawayTextView(requireContext()).apply { text = uiModel.title })
        popup.addView(TakeawayTextView(requireContext()).apply { text = uiModel.message })
        popup.addView(TakeawayButton(requireContext()).apply {
            text = uiModel.confirmButtonText
            setOnClickListener {
                popup.visibility = View.GONE
                // The popup is hidden first, then consent is reported; the cancel button below
                // only hides it and reports nothing.
                viewModel.confirmConsent(uiModel.details)
            }
        })
        popup.addView(TakeawayButton(requireContext()).apply {
            text = uiModel.cancelButtonText
            setOnClickListener { popup.visibility = View.GONE }
        })
        popup.visibility = View.VISIBLE
    }

    /** Closes an open popup; false when none was open. */
    fun onBackPressed(): Boolean {
        // Before onCreateView the lateinit popup is unset; returning false lets the back press go
        // on to the host.
        if (!::popup.isInitialized || popup.visibility != View.VISIBLE) return false
        popup.visibility = View.GONE
        return true
    }
}
