/*
 * Describes the help content for one order. It holds a title and description, an optional status
 * image, order type, order status and ETA-exceeded flag, and a list of contact reasons. Each
 * reason is named by a fixed enum value and carries texts, an optional footer and category, a
 * contact URL and its actions. Each action has an enum name, a primary or secondary type, a title
 * and an optional restaurant phone number.
 */
package com.telvinor.android.domain.support.assistant.model

data class AssistantDomainModel(
    val title: String,
    val description: String,
    val statusImage: String?,
    val contactReasons: List<AssistantContactReasonsDomainModel>,
    val orderType: String?,
    val orderStatus: String?,
    val etaExceeded: Boolean?
)

data class AssistantContactReasonsDomainModel(
    val name: AssistantContactReasonNameDomainEnum,
    val title: String,
    val description: String,
    val footerDescription: String?,
    val actions: List<AssistantContactActionsDomainModel>,
    val category: String?,
    val contactUsUrl: String
)

data class AssistantContactActionsDomainModel(
    val name: AssistantActionNameDomainEnum,
    val type: AssistantActionTypeDomainEnum,
    val title: String,
    val restaurantPhoneNumber: String?
)

enum class AssistantContactReasonNameDomainEnum {
    I_AM_NOT_HAPPY_WITH_THE_FOOD,
    CAN_I_MODIFY_MY_ORDER_AFTER_I_HAVE_PLACED_IT,
    HOW_CAN_I_GET_AN_INVOICE_FOR_MY_ORDER,
    I_NEED_A_REFUND,
    WHERE_IS_MY_ORDER,
    HOW_CAN_WE_HELP,
    WHY_WAS_MY_ORDER_CANCELLED,
    THERE_ARE_MISSING_AND_OR_SPLIT_ITEMS,
    I_AM_NOT_HAPPY_WITH_THE_DELIVERY,
    I_RECEIVED_THE_WRONG_ORDER,
    I_RECEIVED_MY_ORDER_BUT_THERE_IS_A_PROBLEM,
    IT_IS_SOMETHING_ELSE
}

/** actionName is the name the backend uses for the action, also in footer links. */
enum class AssistantActionNameDomainEnum(val actionName: String) {
    /**
     * The first four constants pair with the hyphenated form of their names; CALL_THE_RESTAURANT
     * pairs with CALL-THE-RESTAURANT.
     */
    CHAT_US("CHAT-US"),
    CONTACT_US("CONTACT-US"),
    CALL_THE_RESTAURANT("CALL-THE-RESTAURANT"),
    VISIT_HELP_CENTER("VISIT-HELP-CENTER"),
    UNKNOWN("")
}

enum class AssistantActionTypeDomainEnum {
    PRIMARY,
    SECONDARY
}
