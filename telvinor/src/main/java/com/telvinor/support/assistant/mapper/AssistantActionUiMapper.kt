/*
 * Builds the assistant's action UI models from domain data: help-center links, phone calls,
 * contact forms, email support and Zendesk chat. mapContactUsUiModel is the branching entry point.
 * It picks Zendesk chat when the configuration carries both credentials and personal details, and
 * falls back to email support otherwise. Email models take their texts from TextProviderImpl and
 * fill placeholders in them. Chat models take identity and tags from the credentials, the personal
 * details and any last chat session.
 */
package com.telvinor.support.assistant.mapper

import com.telvinor.android.util.RandomStringGenerator
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.support.assistant.model.ZendeskConfigurationDomainModel
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel
import com.telvinor.android.domain.support.chat.model.getAllTags
import com.telvinor.support.assistant.model.AssistantActionUiModel
import javax.inject.Inject

class AssistantActionUiMapper @Inject constructor() {

    companion object {
        private const val CASE_ID_LENGTH = 8
    }

    fun mapHelpCenterUiModel(url: String) = AssistantActionUiModel.HelpCenterUiModel(url)

    fun mapContactUsUiModel(
        domainModel: ZendeskConfigurationDomainModel,
        orderNumber: String,
        lastChatSession: ChatSessionDomainModel?,
        isScooberRestaurant: Boolean,
        languageIso: String
    ): AssistantActionUiModel.ContactUsUiModel = domainModel.run {
        // The elvis fallback fires if either credentials or personal details is null; e.g.
        // credentials present but no personal details still yields the email model with the
        // configured support address.
        zendeskCredentials?.let { zendeskCredentials ->
            zendeskPersonalDetails?.let { zendeskPersonalDetails ->
                mapZendeskChatUiModel(
                    orderNumber = orderNumber,
                    personalDetails = zendeskPersonalDetails,
                    credentials = zendeskCredentials,
                    lastChatSession = lastChatSession,
                    isScooberRestaurant = isScooberRestaurant,
                    languageIso = languageIso
                )
            }
        } ?: mapEmailSupportUiModel(
            orderReference = orderNumber,
            emailAddress = domainModel.customerSupportEmailAddress
        )
    }

    /**
     * Only wraps its inputs; mapContactUsUiModel never returns this type, so callers reach it
     * directly.
     */
    fun mapContactFormUiModel(
        contactUsUrl: String,
        userToken: String
    ) = AssistantActionUiModel.ContactUsUiModel.ContactFormUiModel(contactUsUrl, userToken)

    /**
     * Each call draws a fresh random string of CASE_ID_LENGTH characters as a case id, so two
     * calls for the same order give different subjects. The subject template gets $platform set to
     * Android and $caseId set to that string, and the order reference and no-client message get
     * $order and $email filled from the arguments.
     */
    fun mapEmailSupportUiModel(
        orderReference: String,
        emailAddress: String
    ) = AssistantActionUiModel.ContactUsUiModel.EmailSupportUiModel(
        subject = RandomStringGenerator.generateRandomString(CASE_ID_LENGTH).let { randomString ->
            TextProviderImpl["assistant", "contact_us_email", "assistant_email_subject"].replace("\$platform", "Android").replace("\$caseId", randomString)
        },
        emailAddress = emailAddress,
        emailOrderReference = TextProviderImpl["takeaway", "sidebar", "mail_order_number"].replace("\$order", orderReference),
        emailClientSelector = TextProviderImpl["takeaway", "sidebar", "email_client_selector"],
        emailNotFound = TextProviderImpl["foodtracker", "popup", "contact_us"],
        emailNoClientFound = TextProviderImpl["foodtracker", "popup", "mail_fail"].replace("\$email", emailAddress)
    )

    /**
     * department switches to scooberDepartment for Scoober restaurants, and the tags come from
     * getAllTags with the in-app flag fixed to true. With no last session, both last-session
     * fields stay null. zendeskCategory is null unless a caller passes it, and mapContactUsUiModel
     * does not pass it.
     */
    fun mapZendeskChatUiModel(
        orderNumber: String,
        personalDetails: ZendeskPersonalDetailsDomainModel,
        credentials: ZendeskCredentialsDomainModel,
        lastChatSession: ChatSessionDomainModel?,
        isScooberRestaurant: Boolean,
        languageIso: String,
        zendeskCategory: String? = null
    ) = AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel(
        orderNumber = orderNumber,
        fullName = personalDetails.fullName,
        phoneNumber = personalDetails.phoneNumber,
        emailAddress = personalDetails.emailAddress,
        accountKey = credentials.accountKey,
        appIdentifier = credentials.appIdentifier,
        department = if (isScooberRestaurant) credentials.scooberDepartment else credentials.department,
        allTags = credentials.getAllTags(
            orderNumber = orderNumber,
            isScooberOrder = isScooberRestaurant,
            isInApp = true,
            language = languageIso,
            zendeskCategory = zendeskCategory
        ),
        lastSessionPostOrder = lastChatSession?.orderNumber,
        lastSessionTags = lastChatSession?.tags
    )

    /**
     * The chat of a new session, from the session given: its order and tags. It names no account,
     * visitor or department, so the chat goes on with those the chat SDK already holds.
     */
    fun mapChatUiModel(session: ChatSessionDomainModel, orderNumber: String) =
        AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel(
            orderNumber = orderNumber,
            fullName = null,
            phoneNumber = null,
            emailAddress = null,
            accountKey = null,
            appIdentifier = null,
            department = null,
            allTags = session.tags,
            lastSessionPostOrder = session.orderNumber ?: orderNumber,
            lastSessionTags = session.tags
        )

    /**
     * Wraps the number as given, with no formatting or checks here.
     */
    fun mapPhoneCallUiModel(phoneNumber: String) = AssistantActionUiModel.PhoneCallUiModel(phoneNumber)

}
