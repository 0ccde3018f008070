/*
 * Shows additives and allergens in a bottom sheet: onCreateView inflates the binding, and
 * onViewCreated builds the adapter, wires the toolbar and list, and observes the view model's
 * title, list and customer support email. The view model is created from the subclass's factory on
 * first use. The sheet state and the warning-expanded flag are written in onSaveInstanceState and
 * read back in onViewCreated. The parent of the fragment's view is treated as the bottom sheet, so
 * close, onSaveInstanceState and the restore step all look up its BottomSheetBehavior. init needs
 * the adapter, so it can only be called after onViewCreated.
 */
package com.telvinor.android.additivesallergens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.additivesallergens.databinding.FragmentAdditivesallergensBinding
import com.telvinor.android.util.RandomStringGenerator
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.uimodel.UiState

/**
 * Base fragment for the additives and allergens bottom sheet; subclasses supply the ViewModel factory.
 */
abstract class AdditivesAllergensFragment : Fragment() {

    /**
     * SHEET_STATE and WARNING_DIALOG_STATE are saved-state bundle keys.
     * CUSTOMER_SUPPORT_NUMBER_LENGTH is the length of the random case tag put in the email
     * subject.
     */
    companion object {
        const val SHEET_STATE = "sheet_state"
        const val CUSTOMER_SUPPORT_NUMBER_LENGTH = 8
        const val WARNING_DIALOG_STATE = "warning_message_state_collapsed"
    }

    /**
     * Being lazy, the factory is read only on first access, so a subclass must have set
     * viewModelFactory by then.
     */
    private val viewModel: AdditivesAllergensViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            AdditivesAllergensViewModel::class.java
        )
    }

    abstract var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: FragmentAdditivesallergensBinding
    /**
     * Assigned in onViewCreated, so init and onSaveInstanceState throw
     * UninitializedPropertyAccessException if they run before the view exists.
     */
    lateinit var additivesAllergensAdapter: AdditivesAllergensAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAdditivesallergensBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On a first creation there is no bundle, so the warning message starts collapsed.
        additivesAllergensAdapter = AdditivesAllergensAdapter().apply {
            setWarningMessageExpanded(
                savedInstanceState?.getBoolean(WARNING_DIALOG_STATE) ?: false,
                false
            )
        }

        binding.apply {
            aaToolbar.apply {
                setNavigationOnClickListener { close() }
                navigationContentDescription =
                    TextProviderImpl.get("accessibility", "general", "close_button")
                setOnApplyWindowInsetsListener { _, insets ->
                    // Apply the top system inset as padding on the toolbar
                    aaToolbar.setPadding(0, insets.systemWindowInsetTop, 0, 0)

                    // The insets are returned as received, so they are not consumed.
                    insets
                }
            }

            val currentContext = requireContext()

            aaList.apply {
                layoutManager = LinearLayoutManager(currentContext)
                adapter = additivesAllergensAdapter
                // Handles the animation of toolbar elevation on recycler view scroll
                addOnScrollListener(ElevationScrollListener(aaList, aaToolbar))
                // Keep the parent from intercepting touches while the list is pressed
                setOnTouchListener { v, event ->
                    when (event.action) {
                        // On ACTION_DOWN the parent, such as the bottom sheet, is told not to
                        // steal the gesture, so a drag scrolls the list. Only ACTION_UP gives
                        // interception back.
                        MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                        MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    // Let the list handle the event itself
                    v.onTouchEvent(event)
                    // Returning true reports the event as handled after the list has processed it.
                    true
                }
            }

            additivesAllergensAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // Scroll the list back to the top when items are inserted
                    aaList.scrollToPosition(0)
                }
            })

            viewModel.title.observe(viewLifecycleOwner, { aaToolbar.title = it })

            // Each emission hides the error state first, so a later Success or Loading clears an
            // earlier error. An empty Success shows the empty state without submitting, so the
            // adapter keeps whatever list it had before.
            viewModel.list.observe(viewLifecycleOwner, { state ->
                setErrorStateVisible(false)
                when (state) {
                    is UiState.Loading -> additivesAllergensAdapter.submitList(state.data)
                    is UiState.Success -> {
                        if (state.data.isEmpty()) {
                            aaEmptyState.setVisible(true)
                            // Reset the elevation of the toolbar
                            aaToolbar.elevation = 0f
                        } else {
                            aaEmptyState.setVisible(false, false)
                            additivesAllergensAdapter.submitList(state.data)
                        }
                    }
                    is UiState.Error -> {
                        additivesAllergensAdapter.submitList(state.data)
                        setErrorStateVisible(true)
                    }
                }
            })

            viewModel.customerSupportEmail.observe(
                viewLifecycleOwner,
                { customerSupportEmail ->
                    setupCustomerSupport(customerSupportEmail)
                })
        }

        // Handle the state of the bottom sheet
        val savedSheetState = savedInstanceState?.getInt(SHEET_STATE, -1)?.takeIf { sheetState -> sheetState != -1 }
        // A value of -1 means the key was absent, so the sheet keeps its default state.
        // BottomSheetBehavior.from throws if the parent view has no such behavior.
        savedSheetState?.let { sheetState ->
            view.parent.let { parent ->
                BottomSheetBehavior.from(parent as View).state = sheetState
            }
        }
    }

    /**
     * The disclaimer and the error view are shown in turn: one is visible when the other is
     * hidden.
     */
    private fun setErrorStateVisible(isErrorVisible: Boolean) {
        binding.apply {
            aaDisclaimer.visibility = if (isErrorVisible) View.GONE else View.VISIBLE
            aaErrorState.setVisible(isErrorVisible, isErrorVisible)
            if (isErrorVisible) {
                // Reset the elevation of the toolbar
                aaToolbar.elevation = 0f
            }
        }
    }

    /**
     * The "$mailaddress" placeholder is replaced by the contact name, and the first occurrence of
     * that name becomes clickable. For example, "Write to $mailaddress." with the name "support"
     * gives "Write to support.", with the span covering indices 9 to 16.
     */
    private fun setupCustomerSupport(customerSupportEmail: String) {
        val emailText = TextProviderImpl.get("menu", "info", "disclaimer_cs_name")
        val disclaimerSpannable =
            SpannableString(TextProviderImpl.get("menu", "info", "aa_disclaimer_v2").replace("\$mailaddress", emailText))
        val emailStart = disclaimerSpannable.toString().indexOf(emailText)
        disclaimerSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                // ACTION_SENDTO with a bare "mailto:" URI restricts the chooser to email apps. The
                // recipient goes in EXTRA_EMAIL, and the subject reads "<subject> - [<case label>
                // #<8 random characters>]".
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(customerSupportEmail))
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        "${TextProviderImpl.get("menu", "info", "aa_email_subject")} - [${
                            TextProviderImpl.get(
                                "takeaway",
                                "sidebar",
                                "mail_subject_case"
                            )
                        } #${
                            RandomStringGenerator.generateRandomString(
                                CUSTOMER_SUPPORT_NUMBER_LENGTH
                            )
                        }]"
                    )
                    putExtra(
                        Intent.EXTRA_TEXT,
                        TextProviderImpl.get("foodtracker", "popup", "mail_body")
                    )
                }
                // When the fragment is detached, activity is null and the tap does nothing.
                activity?.startActivity(
                    Intent.createChooser(
                        intent,
                        TextProviderImpl.get("takeaway", "sidebar", "email_client_selector")
                    )
                )
            }

            // The link gets the brand color and no underline.
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = ContextCompat.getColor(requireContext(), R.color.jet_digital_blue)
                textPaint.isUnderlineText = false
            }
        }, emailStart, emailStart + emailText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.aaDisclaimer.apply {
            text = disclaimerSpannable
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Reads the live state from the parent's BottomSheetBehavior, so the view must still be
     * attached when this runs.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Handling the bottom sheet state.
        outState.putInt(
            SHEET_STATE,
            BottomSheetBehavior.from(view?.parent as View).state
        )

        // Store whether the warning message is expanded
        outState.putBoolean(WARNING_DIALOG_STATE, additivesAllergensAdapter.getWarningMessageExpanded())

        super.onSaveInstanceState(outState)
    }

    /**
     * Collapses the warning message before the view model loads data for the given restaurant and
     * provider.
     */
    fun init(
        restaurantId: String,
        provider: AdditivesAllergensProvider
    ) {
        additivesAllergensAdapter.setWarningMessageExpanded(false)
        viewModel.init(restaurantId, provider)
    }

    /**
     * isHideable is set first because the behavior accepts STATE_HIDDEN only when the sheet is
     * hideable.
     */
    fun close() {
        BottomSheetBehavior.from(view?.parent as View).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
