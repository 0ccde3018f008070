/*
 * Turns a contact-reason domain model into the detail screen's UI model, binding each shown action
 * to one of the four callbacks the caller passes in. map splits the actions into primary ones and
 * the first secondary one, lets checkPrimaryActions swap an unavailable chat entry for the
 * secondary action, then converts each remaining entry with getAssistantActionUiModel and drops
 * those it returns null for. The footer text is scanned word by word for one anchor; its href
 * picks the footer callback and its text replaces the anchor markup. Descriptions lose their
 * paragraph tags, and all HTML decoding goes through toHtml, which logs and yields null on
 * failure.
 */
package com.telvinor.support.assistant.screen.detail.mapper

import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.support.assistant.model.AssistantActionNameDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantActionTypeDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantContactActionsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.support.assistant.screen.detail.model.AssistantDetailUiModel
import com.telvinor.support.assistant.screen.detail.model.AssistantDetailUiModel.Action
import com.telvinor.support.assistant.screen.detail.model.AssistantDetailUiModel.FooterUiModel

import javax.inject.Inject

/**
 * These markers are tested against single space-separated footer words after any entity decoding:
 * a word starting with A opens the link, and a word ending with A_END closes it.
 */
private const val A = "<a"
private const val A_END = "/a>"
/**
 * Matches both opening and closing p tags, with or without attributes, so map strips the tags and
 * keeps the text between them.
 */
private const val PARAGRAPH_REGEX = "</?p[^>]*>"

/**
 * Literal token "$phoneNumber" in the fallback call text; the backslash only keeps Kotlin from
 * treating it as a string template.
 */
private const val REPLACE_PHONE_NUMBER_TOKEN_FORMAT = "\$phoneNumber"

class AssistantDetailUiMapper @Inject constructor() {
    fun map(
        model: AssistantContactReasonsDomainModel,
        isPhoneCallAvailable: Boolean,
        isLiveChatAvailable: Boolean,
        openContactForm: () -> Unit,
        openChat: () -> Unit,
        callRestaurant: () -> Unit,
        openHelpCenter: () -> Unit
    ): AssistantDetailUiModel {
        // Only the first SECONDARY action is kept; any later ones are ignored.
        val secondaryAction = model.actions.find { it.type == AssistantActionTypeDomainEnum.SECONDARY }
        val primaryActions = model.actions.filter { it.type == AssistantActionTypeDomainEnum.PRIMARY }.run {
            checkPrimaryActions(this, secondaryAction, isLiveChatAvailable)
        }

        // The first action carrying a phone number supplies restaurantNumber, whatever its type or
        // name, so it is set even when that action is not shown.
        val restaurantPhoneNumber = model.actions.find { it.restaurantPhoneNumber != null }?.restaurantPhoneNumber

        return AssistantDetailUiModel(
            header = model.title,
            description = model.description.replace(Regex(PARAGRAPH_REGEX), ""),
            actions = primaryActions.mapNotNull {
                // mapNotNull drops names with no UI mapping, and drops a restaurant call that can
                // neither be dialled nor shown with a number.
                getAssistantActionUiModel(
                    it,
                    isPhoneCallAvailable,
                    openContactForm,
                    openChat,
                    callRestaurant,
                    openHelpCenter
                )
            },
            footerUiModel = getFooterUiModel(
                isLiveChatAvailable = isLiveChatAvailable,
                description = model.footerDescription,
                openContactForm = openContactForm,
                openChat = openChat,
                callRestaurant = callRestaurant,
                openHelpCenter = openHelpCenter,
            ),
            restaurantNumber = restaurantPhoneNumber,
            contactUsUrl = model.contactUsUrl,
        )
    }

    /**
     * If [AssistantActionNameDomainEnum.CHAT_US] action is to be shown but chat is not available,
     * it means we just want to show another primary action which is [AssistantActionTypeDomainEnum.SECONDARY]
     */
    private fun checkPrimaryActions(
        primaryActions: List<AssistantContactActionsDomainModel>,
        secondaryAction: AssistantContactActionsDomainModel?,
        isLiveChatAvailable: Boolean
    ): List<AssistantContactActionsDomainModel> {
        val finalList = mutableListOf<AssistantContactActionsDomainModel>()
        primaryActions.forEach {
            // A CHAT_US entry is replaced in its own position, so the secondary action takes the
            // chat slot. With no secondary action the entry is simply dropped, and two CHAT_US
            // entries would add the secondary action twice.
            if (it.name == AssistantActionNameDomainEnum.CHAT_US && !isLiveChatAvailable) {
                if (secondaryAction != null) {
                    finalList.add(secondaryAction)
                }
            } else {
                finalList.add(it)
            }
        }
        return finalList.toList()
    }

    private fun getAssistantActionUiModel(
        model: AssistantContactActionsDomainModel,
        isPhoneCallAvailable: Boolean,
        openContactForm: () -> Unit,
        openChat: () -> Unit,
        callRestaurant: () -> Unit,
        openHelpCenter: () -> Unit,
    ): Action? {
        // Only four names map to an Action; any other name returns null and is filtered out in
        // map.
        return when (model.name) {
            AssistantActionNameDomainEnum.CHAT_US -> Action(model.title, openChat)
            AssistantActionNameDomainEnum.CONTACT_US -> Action(model.title, openContactForm)
            AssistantActionNameDomainEnum.CALL_THE_RESTAURANT -> {
                val title: String
                val action: (() -> Unit)?
                if (isPhoneCallAvailable) {
                    title = model.title
                    action = callRestaurant
                } else {
                    // Without dialling and without a number there is nothing to show, so the whole
                    // action is omitted.
                    val phoneNumber = model.restaurantPhoneNumber ?: return null
                    // The fallback text shows the number in bold markup and has a null click
                    // action; for example, number 0123 turns the token into <b>0123</b>.
                    title = TextProviderImpl.get("assistant", "call_restaurant_fallback", "call_restaurant_and")
                        .replace(REPLACE_PHONE_NUMBER_TOKEN_FORMAT, "<b>$phoneNumber</b>")
                    action = null
                }
                Action(title, action)
            }
            AssistantActionNameDomainEnum.VISIT_HELP_CENTER -> Action(model.title, openHelpCenter)
            else -> null
        }
    }

    private fun getFooterUiModel(
        isLiveChatAvailable: Boolean,
        description: String?,
        openContactForm: () -> Unit,
        openChat: () -> Unit,
        callRestaurant: () -> Unit,
        openHelpCenter: () -> Unit,
    ): FooterUiModel? {
        // Null or empty footer text means the screen gets no footer at all.
        if (description.isNullOrEmpty()) return null

        var openIndex = -1
        var closeIndex = -1
        // Escaped markup, meaning both &lt; and &gt; are present, requires each word to be decoded
        // once before the anchor markers become visible.
        val isHtml = description.contains("&lt;") && description.contains("&gt;")
        val descriptionColl = description.split(" ")

        // The scan keeps the last opener and the last closer. closeIndex is exclusive (index + 1)
        // so it can end subList. A word holding both markers counts only as an opener, and a word
        // that fails to decode counts as neither.
        descriptionColl.forEachIndexed { index, text ->
            val textSpanned = if (isHtml)
                text.toHtml()
            else
                text

            if (textSpanned?.startsWith(A) == true) {
                openIndex = index
            } else if (textSpanned?.endsWith(A_END) == true) {
                closeIndex = index + 1
            }
        }

        // For the words [Tap, &lt;a, href='x'&gt;here&lt;/a&gt;, now], word 1 decodes to <a and
        // word 2 ends with /a>, which gives openIndex 1 and closeIndex 3.
        if (openIndex != -1 && closeIndex != -1) {
            val descriptionWithLink = if (isHtml)
                descriptionColl.subList(openIndex, closeIndex).joinToString(" ").toHtml()
                    .toString()
            else
                descriptionColl.subList(openIndex, closeIndex).joinToString(" ")

            // The link target decides which action the footer link triggers
            val footerAction = when (Regex("(?<=href=')(.+)(?=')").find(descriptionWithLink)?.value) {
                // The href value is compared with each name's actionName; an unknown or missing
                // href yields an Action whose action is null.
                AssistantActionNameDomainEnum.CONTACT_US.actionName -> openContactForm
                // Chat links fall back to the contact form when live chat is off, the same way
                // checkPrimaryActions treats chat actions.
                AssistantActionNameDomainEnum.CHAT_US.actionName -> if (isLiveChatAvailable) openChat else openContactForm
                AssistantActionNameDomainEnum.CALL_THE_RESTAURANT.actionName -> callRestaurant
                AssistantActionNameDomainEnum.VISIT_HELP_CENTER.actionName -> openHelpCenter
                else -> null
            }
            // A second decode removes the anchor markup: "&lt;a href='x'&gt;here&lt;/a&gt;"
            // becomes "<a href='x'>here</a>" and then "here".
            val linkText = descriptionWithLink.toHtml().toString()

            // The anchor words are replaced by the plain link text, so the example words become
            // "Tap here now"; trim strips leading and trailing whitespace from the joined result.
            return FooterUiModel(
                description = descriptionColl.slice(0 until openIndex)
                    .plus(linkText).plus(
                        descriptionColl.slice(
                            closeIndex..descriptionColl.lastIndex
                        )
                    ).joinToString(" ").trim(),
                action = Action(
                    text = linkText,
                    action = footerAction
                )
            )
        }

        // Without both markers the text is kept as given, undecoded, and the footer has no action.
        return FooterUiModel(description = description, action = null)
    }

    private fun String.toHtml(): Spanned? {
        return try {
            // Legacy mode decodes both entities and tags. Any exception is logged and becomes
            // null, which the safe calls above treat as a word that matches no marker.
            HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            TakeawayLog.log(e.message.toString())
            null
        }
    }
}
