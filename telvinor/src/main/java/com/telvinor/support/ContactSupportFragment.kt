/*
 * Drives a support button through ContactSupportViewModel. onCreate hands the view model the order
 * and user data from Params, and onSupportButtonClick starts the lookup. The observed state
 * switches the subclass's loading indicator on and off, and on success opens the channel the model
 * names. An assistant model starts AssistantActivity, and a chat model opens a Zendesk chat. An
 * e-mail model opens a mail app, or an alert when no mail app is available.
 */
package com.telvinor.support

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsClickedSupportLink.ReferralScreen
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.uimodel.UiState
import com.telvinor.support.assistant.AssistantActivity
import com.telvinor.support.chat.ZendeskChatDelegate
import com.telvinor.support.chat.ZendeskChatDelegate.startChat
import com.telvinor.support.chat.provider.ZendeskChatProviderImpl
import com.telvinor.support.model.CustomerSupportUiModel
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import zendesk.chat.Chat

/**
 * Base of the "contact support" buttons: on a click it asks [ContactSupportViewModel] how support
 * is reached for the order (in the "args" [Params]) and opens the assistant, a chat or an e-mail.
 */
abstract class ContactSupportFragment : Fragment() {

    @Parcelize
    data class Params(
        val orderReference: String?,
        val userFullName: String?,
        val userEmail: String?,
        val restaurantId: String?,
        val orderMode: String?,
        val referralScreen: ReferralScreen
    ) : Parcelable

    @Inject
    lateinit var viewModelFactory: ViewModelInjectionFactory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ContactSupportViewModel::class.java] }

    /**
     * Must set viewModelFactory. onCreate calls it before super, so the field is ready before the
     * view model is first read.
     */
    abstract fun inject()

    abstract fun onLoadingStarted()

    abstract fun onLoadingFinished()

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        // Fails at once when there are no arguments or no Params under "args".
        val params = requireNotNull(requireArguments().getParcelable<Params>("args"))
        // Runs on every creation, so a recreated fragment hands its arguments to the view model
        // again.
        with(params) { viewModel.setArguments(orderReference, userFullName, userEmail, restaurantId, orderMode, referralScreen) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.customerSupportUiModel.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> onLoadingStarted()
                is UiState.Success -> {
                    // Loading always ends before a channel opens. An error only ends loading and
                    // opens nothing.
                    onLoadingFinished()
                    open(state.data)
                }
                is UiState.Error -> onLoadingFinished()
            }
        }
    }

    fun onSupportButtonClick() = viewModel.startCustomerSupport()

    private fun open(uiModel: CustomerSupportUiModel) {
        // The assistant takes the name and e-mail from the view model, empty when unset, and the
        // referral screen by its enum name.
        when (uiModel) {
            is CustomerSupportUiModel.AssistantUiModel -> startActivity(
                AssistantActivity.newIntent(
                    context = requireContext(),
                    orderNumber = uiModel.orderReference,
                    userFullName = viewModel.userFullName.orEmpty(),
                    userEmail = viewModel.userEmail.orEmpty(),
                    referralScreen = viewModel.referralScreen.name,
                    restaurantId = uiModel.restaurantUuid,
                    isScooberRestaurant = uiModel.showFeedback
                )
            )
            is CustomerSupportUiModel.ZendeskChatUiModel -> openChat(uiModel)
            is CustomerSupportUiModel.EmailSupportUiModel -> {
                // ACTION_SENDTO with the model's address URI reaches only apps that handle it.
                // When none resolves, the model's title and text are shown in a dialog instead.
                val intent = Intent(Intent.ACTION_SENDTO, uiModel.emailAddressUri)
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                } else {
                    TakeawayAlertDialog(requireActivity()).apply {
                        setTitle(uiModel.title)
                        setMessage(uiModel.text)
                        setOkButtonAsPositive()
                        show()
                    }
                }
            }
        }
    }

    private fun openChat(uiModel: CustomerSupportUiModel.ZendeskChatUiModel) {
        // Each call starts a chat with both the previous session and the new one. When a ticket is
        // resolved, the tags are reported and the chat reopens with the session that just ended as
        // the last one, so every resolution opens a further session. A chat error asks the view
        // model to fall back to e-mail.
        ZendeskChatProviderImpl(Chat).startChat(
            activity = requireActivity(),
            accountKey = uiModel.accountKey,
            appId = uiModel.appIdentifier,
            lastSession = ZendeskChatDelegate.Session(uiModel.lastOrderReference, uiModel.lastTags),
            newSession = ZendeskChatDelegate.Session(uiModel.orderNumber, uiModel.tags),
            visitorInfo = ZendeskChatDelegate.VisitorInfo(uiModel.fullName, uiModel.email, uiModel.phone),
            department = uiModel.department,
            onZendeskTicketError = { viewModel.fallbackToEmail("Zendesk chat not available") },
            onZendeskTicketResolved = {
                viewModel.onNewChatSession(uiModel.tags)
                openChat(uiModel.copy(lastTags = uiModel.tags, lastOrderReference = uiModel.orderNumber))
            }
        )
    }
}
