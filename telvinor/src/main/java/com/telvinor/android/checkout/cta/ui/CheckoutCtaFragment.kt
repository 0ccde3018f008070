/*
 * Shows a single button whose label and click action follow two view models scoped to the
 * activity: CheckoutCtaViewModel supplies the total text and CheckoutOverviewViewModel supplies
 * the button state. A click reports the current ButtonAction to the listener set by the host.
 * setLoading may be called before the view exists.
 */
package com.telvinor.android.checkout.cta.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel
import com.telvinor.android.checkout.overview.ButtonStateUiModel
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.ui.widget.TakeawayButton
import javax.inject.Inject

/**
 * The checkout's main button. It places the order while the checkout is complete; once the
 * order cannot be placed any more it leads back to the restaurant list.
 */
abstract class CheckoutCtaFragment : Fragment() {

    enum class ButtonAction { PROCEED, EXIT, NONE }

    interface OnCtaButtonClickedListener {
        fun onCtaButtonClicked(action: ButtonAction)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var listener: OnCtaButtonClickedListener? = null
    /**
     * NONE until the first state arrives, so a click before then reports NONE.
     */
    private var action = ButtonAction.NONE
    /**
     * The latest total text, kept so it can be shown again once the state is no longer Blocked.
     */
    private var text: String? = null
    private lateinit var button: TakeawayButton

    fun setOnCtaButtonClickedListener(listener: OnCtaButtonClickedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        button = TakeawayButton(requireContext())
        button.setOnClickListener { listener?.onCtaButtonClicked(action) }
        return button
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so these view models are the instances the activity and its
        // other fragments get.
        val provider = ViewModelProvider(requireActivity(), factory)
        provider[CheckoutCtaViewModel::class.java].ctaText.observe(viewLifecycleOwner) {
            text = it
            // While the state is Blocked, its own text stays on the button and the new total is
            // only stored.
            if (action != ButtonAction.EXIT) {
                button.text = it
                button.contentDescription = it
            }
        }
        provider[CheckoutOverviewViewModel::class.java].ctaButtonState.observe(viewLifecycleOwner) { state ->
            action = when (state) {
                ButtonStateUiModel.Enabled -> ButtonAction.PROCEED
                ButtonStateUiModel.Disabled -> ButtonAction.NONE
                is ButtonStateUiModel.Blocked -> ButtonAction.EXIT
            }
            // Blocked stays enabled so a click can report EXIT; only Disabled turns the button
            // off.
            button.isEnabled = state != ButtonStateUiModel.Disabled
            // Blocked's text wins; any other state shows the stored total, which is null if no
            // total has arrived yet.
            button.text = (state as? ButtonStateUiModel.Blocked)?.text ?: text
            button.contentDescription = (state as? ButtonStateUiModel.Blocked)?.contentDescription ?: text
        }
    }

    fun setLoading(loading: Boolean) {
        // The button exists only after onCreateView, so an earlier call is ignored.
        if (::button.isInitialized) button.setLoading(loading)
    }
}
