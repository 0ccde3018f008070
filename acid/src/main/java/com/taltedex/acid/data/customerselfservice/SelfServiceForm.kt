/*
 * Describes the fields of a self-service form, either a free-text input or a choice among options
 * with a minimum and maximum selection count.
 */
package com.taltedex.acid.data.customerselfservice

sealed class SelfServiceForm {

    data class Text(
        val fieldName: String,
        val title: String,
        val hint: String,
        val required: Boolean,
        val validationText: String
    ) : SelfServiceForm()

    data class Select(
        val fieldName: String,
        val title: String,
        val options: List<SelfServiceSelectOption>,
        val min: Int,
        val max: Int,
        val validationText: String
    ) : SelfServiceForm() {

        /**
         * This is true only when exactly one pick is required; for example, min 0 and max 1 gives
         * false.
         */
        val isSingleChoice = min == 1 && max == 1
        val isSelectionMandatory = min > 0
    }
}
