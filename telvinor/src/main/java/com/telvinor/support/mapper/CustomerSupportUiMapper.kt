/*
 * Turns a support configuration, the user's last chat session and the order context into one of
 * three screen models: an assistant model, a Zendesk chat model or an email model. mapToUiModel
 * picks a branch from the configured flow. When that flow lacks its configuration, it drops to
 * getChatOrEmailSupportFallback, which builds a chat model if it is given a Zendesk configuration
 * and otherwise logs and builds an email model. The email model's subject, body and messages come
 * from TextProviderImpl lookups. A random case id, made once per email fallback, ties the shown
 * subject to the mailto URI.
 */
package com.telvinor.support.mapper

import android.net.Uri
import com.telvinor.android.util.RandomStringGenerator
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.support.chat.model.ChatSessionDomainModel
import com.telvinor.android.domain.support.chat.model.getAllTags
import com.telvinor.android.domain.support.configuration.model.SupportFlow
import com.telvinor.android.domain.support.configuration.model.SupportTypeDomainModel
import com.telvinor.android.domain.support.configuration.model.ZendeskConfigurationDomainModel
import com.telvinor.support.model.CustomerSupportUiModel
import javax.inject.Inject

/**
 * Holds no fields, so one instance can serve any number of calls, and each result depends only on
 * the arguments plus the random case id.
 */
class CustomerSupportUiMapper @Inject constructor() {

    /**
     * A null domainModel gives a null flow, which falls to the else branch and so always yields
     * the email model. For example, a null configuration with order "A1" gives an
     * EmailSupportUiModel whose body ends with the translated order line for "A1".
     */
    fun mapToUiModel(
        orderReference: String?,
        domainModel: SupportTypeDomainModel?,
        lastChatSession: ChatSessionDomainModel?,
        isScooberRestaurant: Boolean,
        country: Country,
        languageIso: String
    ): CustomerSupportUiModel =
        when (domainModel?.flow) {
            // The assistant model needs both a non-null orderReference and an assistant
            // configuration. If either is missing, the same domain model's Zendesk configuration
            // is tried, and after that the email model.
            SupportFlow.ASSISTANT -> {
                (if (orderReference != null) {
                    // Inside this branch the compiler already knows domainModel is non-null,
                    // because the when matched on its flow.
                    domainModel.assistantConfiguration?.let {
                        CustomerSupportUiModel.AssistantUiModel(
                            orderReference = orderReference,
                            restaurantUuid = it.restaurantId,
                            useChatIfAvailable = it.useChatIfAvailable,
                            showFeedback = isScooberRestaurant,
                        )
                    }
                } else {
                    // Without an order reference the assistant cannot be opened, so this null
                    // sends control to the Elvis fallback below.
                    null
                }) ?: getChatOrEmailSupportFallback(
                    zendeskConfig = domainModel.zendeskConfiguration,
                    orderReference = orderReference,
                    lastTags = lastChatSession?.tags,
                    lastOrderReference = lastChatSession?.orderNumber,
                    country = country,
                    logMessage = "Assistant configuration not valid",
                    isScooberRestaurant = isScooberRestaurant,
                    languageIso = languageIso
                )
            }
            // Here the fallback gets no zendeskConfig, so it defaults to null. A missing Zendesk
            // configuration therefore goes straight to the email model, logged with the
            // chat-specific message.
            SupportFlow.CHAT -> domainModel.zendeskConfiguration?.let {
                CustomerSupportUiModel.ZendeskChatUiModel(
                    orderNumber = orderReference.orEmpty(),
                    fullName = it.zendeskPersonalDetails.fullName,
                    phone = it.zendeskPersonalDetails.phoneNumber,
                    email = it.zendeskPersonalDetails.emailAddress,
                    accountKey = it.credentials.accountKey,
                    appIdentifier = it.credentials.appIdentifier,
                    department = if (isScooberRestaurant) {
                        // Scoober restaurants are routed to a separate chat department. All other
                        // restaurants use the general department on the next branch.
                        it.credentials.scooberDepartment
                    } else {
                        it.credentials.department
                    },
                    tags = it.credentials.getAllTags(
                        orderReference,
                        isScooberRestaurant,
                        false,
                        languageIso
                    ),
                    lastTags = lastChatSession?.tags,
                    lastOrderReference = lastChatSession?.orderNumber
                )
            } ?: getChatOrEmailSupportFallback(
                orderReference = orderReference,
                lastTags = lastChatSession?.tags,
                lastOrderReference = lastChatSession?.orderNumber,
                country = country,
                logMessage = "Zendesk chat configuration not valid",
                isScooberRestaurant = isScooberRestaurant,
                languageIso = languageIso
            )
            else -> getChatOrEmailSupportFallback(
                zendeskConfig = null,
                orderReference = orderReference,
                lastTags = lastChatSession?.tags,
                lastOrderReference = lastChatSession?.orderNumber,
                country = country,
                isScooberRestaurant = isScooberRestaurant,
                languageIso = languageIso
            )
        }

    /**
     * Builds the same chat model as the CHAT branch, except that the last-session tags and order
     * number arrive already unpacked. Both optional parameters default to null, so callers may
     * omit them.
     */
    private fun getChatOrEmailSupportFallback(
        zendeskConfig: ZendeskConfigurationDomainModel? = null,
        orderReference: String?,
        lastTags: List<String>?,
        lastOrderReference: String?,
        country: Country,
        logMessage: String? = null,
        isScooberRestaurant: Boolean,
        languageIso: String
    ): CustomerSupportUiModel =
        zendeskConfig?.let {
            CustomerSupportUiModel.ZendeskChatUiModel(
                orderNumber = orderReference.orEmpty(),
                fullName = it.zendeskPersonalDetails.fullName,
                phone = it.zendeskPersonalDetails.phoneNumber,
                email = it.zendeskPersonalDetails.emailAddress,
                accountKey = it.credentials.accountKey,
                appIdentifier = it.credentials.appIdentifier,
                department = if (isScooberRestaurant) {
                    it.credentials.scooberDepartment
                } else {
                    it.credentials.department
                },
                tags = it.credentials.getAllTags(
                    orderReference,
                    isScooberRestaurant,
                    false,
                    languageIso
                ),
                lastTags = lastTags,
                lastOrderReference = lastOrderReference
            )
        } ?: run {
            // The else branch passes no logMessage, so this default text is what gets logged in
            // that case.
            TakeawayLog.log(logMessage ?: "Assistant and zendesk chat not enabled")
            // Each email fallback draws a new 8-character case id, so two calls for the same order
            // produce different subjects.
            val caseId = RandomStringGenerator.generateRandomString(8)
            val emailSubject = getTranslatedSubject(caseId)
            // The body is built once and used both in the model and in the URI, so the two always
            // match.
            val emailBody = getTranslatedBody(orderReference)

            // The subject is rebuilt from the same caseId, so the URI subject matches
            // emailSubject. Only number signs in the subject are percent-encoded; other characters
            // in the subject and body go in as they are.
            val emailAddressUri = Uri.parse(
                "mailto:" + country.customerSupportEmail + "?subject=" +
                    getTranslatedSubject(caseId).replace("#", "%23") +
                    "&body=" + emailBody
            )

            // A null orderReference becomes an empty string here. In the message text, the literal
            // "$email" placeholder is replaced with the country's support address.
            CustomerSupportUiModel.EmailSupportUiModel(
                orderReference = orderReference.orEmpty(),
                emailSubject = emailSubject,
                caseId = caseId,
                emailAddress = country.customerSupportEmail,
                emailAddressUri = emailAddressUri,
                emailBody = emailBody,
                title = TextProviderImpl.get("foodtracker", "popup", "contact_us"),
                text = TextProviderImpl.get("foodtracker", "popup", "mail_fail")
                    .replace("\$email", country.customerSupportEmail)
            )
        }

    // The number sign placeholder is percent-encoded so it survives inside the mailto subject
    private fun getTranslatedSubject(caseId: String) =
        (TextProviderImpl.get("takeaway", "sidebar", "mail_subject_cs_and") +
            " - [" + TextProviderImpl.get("takeaway", "sidebar", "mail_subject_case") +
            " #" + caseId + "]")
            .replace(
                oldValue = "<number_sign>",
                newValue = "%23"
            )

    /**
     * The translated body is always followed by two newlines. With order "A1", the order line
     * comes next, with its "$order" placeholder replaced by "A1". With a null order, orEmpty adds
     * nothing, so the body simply ends with the two newlines.
     */
    private fun getTranslatedBody(orderReference: String?) = TextProviderImpl.get(
        pageName = "foodtracker",
        sectionName = "popup",
        stringName = "mail_body"
    ) + "\n\n" + orderReference?.run {
        // run binds orderReference as this, so the placeholder is replaced with the order
        // reference itself.
        TextProviderImpl.get(
            pageName = "takeaway",
            sectionName = "sidebar",
            stringName = "mail_order_number"
        ).replace(
            oldValue = "\$order",
            newValue = this
        )
    }.orEmpty()
}
