/*
 * Immutable value that bundles one self-service question with its explanation, actions, forms,
 * restaurant and order number; data class equality compares every field, including list contents.
 */
package com.taltedex.acid.data.customerselfservice

data class SelfServiceQuestionDetails(
    val id: String,
    val title: String,
    val slug: String,
    val explanation: SelfServiceActionExplanation,
    val actions: List<SelfServiceAction>,
    val forms: List<SelfServiceForm>,
    val restaurant: SelfServiceRestaurant,
    val orderNumber: String,
)
