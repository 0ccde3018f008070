/*
 * Converts one contact-reason API model into its data model. Empty default description and footer
 * texts are filled from the first action. All actions are converted through the injected action
 * mapper, and the contact URL is percent-decoded. The hyphenated reason name is turned into an
 * enum constant, with a catch-all for names it does not match.
 */
package com.telvinor.android.bff.assistant.mapper

import android.net.Uri
import com.telvinor.android.bff.assistant.model.AssistantContactReasonsApiModel
import com.telvinor.android.data.assistant.model.AssistantContactReasonNameDataEnum.*
import com.telvinor.android.data.assistant.model.AssistantContactReasonsDataModel
import javax.inject.Inject

class AssistantContactReasonsApiMapper @Inject constructor(
    private val assistantContactActionsApiMapper: AssistantContactActionsApiMapper
) {

    fun mapToData(model: AssistantContactReasonsApiModel) = AssistantContactReasonsDataModel(
        name = getReasonName(model.name),
        defaultTitle = model.defaultTitle,
        defaultDescription = model.defaultDescription.ifEmpty {
            // With no actions, getOrNull gives null, so the field falls back to an empty string
            // instead of throwing.
            model.actions.getOrNull(0)?.description ?: ""
        },
        defaultFooterDescription = model.defaultFooterDescription.ifEmpty {
            model.actions.getOrNull(0)?.footerDescription ?: ""
        },
        actions = model.actions.map { assistantContactActionsApiMapper.mapToData(it) },
        category = model.zendeskCategory,
        contactUsUrl = Uri.decode(model.contactUsUrl)
    )

    /**
     * Matching is exact and case-sensitive. A lowercase or unknown name, such as
     * "where-is-my-order", becomes IT_IS_SOMETHING_ELSE.
     */
    private fun getReasonName(name: String) = when (name) {
        "I-AM-NOT-HAPPY-WITH-THE-FOOD" -> I_AM_NOT_HAPPY_WITH_THE_FOOD
        "CAN-I-MODIFY-MY-ORDER-AFTER-I-HAVE-PLACED-IT" -> CAN_I_MODIFY_MY_ORDER_AFTER_I_HAVE_PLACED_IT
        "HOW-CAN-I-GET-AN-INVOICE-FOR-MY-ORDER" -> HOW_CAN_I_GET_AN_INVOICE_FOR_MY_ORDER
        "I-NEED-A-REFUND" -> I_NEED_A_REFUND
        "WHERE-IS-MY-ORDER" -> WHERE_IS_MY_ORDER
        "HOW-CAN-WE-HELP" -> HOW_CAN_WE_HELP
        "WHY-WAS-MY-ORDER-CANCELLED" -> WHY_WAS_MY_ORDER_CANCELLED
        "THERE-ARE-MISSING-AND-OR-SPILT-ITEMS" -> THERE_ARE_MISSING_AND_OR_SPLIT_ITEMS
        "I-AM-NOT-HAPPY-WITH-THE-DELIVERY" -> I_AM_NOT_HAPPY_WITH_THE_DELIVERY
        "I-RECEIVED-THE-WRONG-ORDER" -> I_RECEIVED_THE_WRONG_ORDER
        "I-RECEIVED-MY-ORDER-BUT-THERE-IS-A-PROBLEM" -> I_RECEIVED_MY_ORDER_BUT_THERE_IS_A_PROBLEM
        else -> IT_IS_SOMETHING_ELSE
    }
}
