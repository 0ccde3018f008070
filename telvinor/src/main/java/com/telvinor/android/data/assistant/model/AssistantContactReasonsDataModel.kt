package com.telvinor.android.data.assistant.model

/** A reason to contact support about an order, as the assistant API describes it. */
data class AssistantContactReasonsDataModel(
    val name: AssistantContactReasonNameDataEnum,
    val defaultTitle: String,
    val defaultDescription: String,
    val defaultFooterDescription: String,
    val actions: List<AssistantContactActionsDataModel>,
    val category: String?,
    val contactUsUrl: String
)

/** What the user can do for a contact reason; type is "PRIMARY" or "SECONDARY". */
data class AssistantContactActionsDataModel(
    val name: String,
    val type: String,
    val title: String,
    val restaurantPhoneNumber: String?
)

enum class AssistantContactReasonNameDataEnum {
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
