/*
 * Shows an opt-in row built in code and ties its switch to a NewsletterOptInViewModel shared
 * across the activity. onCreateView builds the row. onViewCreated hides the view while the e-mail
 * is subscribed, copies optedIn into the switch, and then installs the change listener through
 * onSwitchToggle. Subclasses supply viewModelFactory.
 */
package com.telvinor.android.checkout.newsletteroptin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.widget.TakeawayTextView

/** The switch to subscribe to the newsletter (or a promotion) with the order. */
abstract class NewsletterOptInFragment : Fragment() {

    /** The opt-in row: a logo, the text and the switch. */
    class OptInSwitch(context: Context) : LinearLayout(context) {
        val promotionLogo = ImageView(context)
        private val label = TakeawayTextView(context)
        val switch = SwitchCompat(context)

        init {
            addView(promotionLogo)
            // Zero width with weight 1 lets the text take all the space left between the logo and
            // the switch.
            addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(switch)
        }

        var text: CharSequence?
            get() = label.text
            set(value) {
                label.text = value
            }

        val isChecked get() = switch.isChecked

        fun setTextColor(color: Int?) {
            // A null color keeps the current one.
            color?.let { label.setTextColor(it) }
        }

        fun setSwitchVisible(visible: Boolean) {
            switch.visibility = if (visible) View.VISIBLE else View.GONE
        }

        fun toggle() = switch.toggle()
    }

    class Binding(val root: View, val newsletterOptInSwitch: OptInSwitch)

    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is lazy, so viewModelFactory has to be set before onViewCreated or setOptInEmail first
     * touches it.
     */
    protected val viewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[NewsletterOptInViewModel::class.java] }

    lateinit var binding: Binding

    /**
     * Reading this before onCreateView throws, because binding is lateinit.
     */
    val hasOptedIn get() = binding.newsletterOptInSwitch.isChecked

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val optInSwitch = OptInSwitch(requireContext()).apply { text = TextProviderImpl.get("checkout2", "personal_details", "newsletter") }
        binding = Binding(optInSwitch, optInSwitch)
        return optInSwitch
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.isSubscribed().observe(viewLifecycleOwner) { view.visibility = if (it) View.GONE else View.VISIBLE }
        // Once the listener is set, a value here that differs from the switch fires the listener
        // and is stored back through setOptedIn.
        viewModel.optedIn.observe(viewLifecycleOwner) { binding.newsletterOptInSwitch.switch.isChecked = it }
        onSwitchToggle()
    }

    /** Reports each change of the switch. */
    open fun onSwitchToggle() {
        // No consent message is passed, so setOptedIn stores the choice without sending the
        // marketing-subscription tracking event.
        binding.newsletterOptInSwitch.switch.setOnCheckedChangeListener { _, checked -> viewModel.setOptedIn(checked, null) }
    }

    /**
     * Before the view exists the call is ignored, not kept for later.
     */
    fun setSwitchEnabled(enabled: Boolean) { if (::binding.isInitialized) binding.newsletterOptInSwitch.switch.isEnabled = enabled }

    /** The e-mail address entered at checkout; a subscribed address hides the opt-in. */
    fun setOptInEmail(email: String) = viewModel.load(email)
}
