/*
 * Builds the live chat context map from the answered self-service form fields. The extra context
 * becomes the starting map. Each field state is then folded in through an overload chosen by its
 * type, and each step returns a new map. Because adding an entry to a map replaces any existing
 * key, a later field or option context overrides an earlier value under the same name.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.state

import com.taltedex.acid.presentation.screens.selfservice.livechat.ChatValue

import javax.inject.Inject

class AccumulateLiveChatContextImpl @Inject constructor(): AccumulateLiveChatContext {

    // Starts from the extra context and adds the answers of every form field in order
    override fun invoke(fromStates: List<SelfServiceFormWithState>, extraContext: Map<String, String>): Map<String, ChatValue> =
        fromStates.fold(asChatContext(extraContext)) { accMap, formState ->
            when (formState) {
                is SelfServiceFormWithState.Text -> appendContextParam(accMap, formState)
                is SelfServiceFormWithState.SingleChoice -> appendContextParam(accMap, formState)
                is SelfServiceFormWithState.MultipleChoice -> appendContextParam(accMap, formState)
            }
        }

    /**
     * Null or blank text adds nothing, so a state of "  " leaves the map unchanged. Otherwise the
     * field name maps to the single text value.
     */
    private fun appendContextParam(
        map: Map<String, ChatValue>,
        textField: SelfServiceFormWithState.Text
    ): Map<String, ChatValue> =
        (textField.state?.takeIf { it.isNotBlank() })?.let { value -> map + (textField.fieldName to ChatValue.Single(value)) }
            ?: map

    /**
     * Without a selection the map is returned as is. With one, the option value is stored under
     * the field name and the option's extra context is added after it, so an extra-context key
     * equal to the field name wins.
     */
    private fun appendContextParam(
        map: Map<String, ChatValue>,
        singleChoiceField: SelfServiceFormWithState.SingleChoice
    ): Map<String, ChatValue> =
        singleChoiceField.selectedOption?.let { option ->
            map +
            (singleChoiceField.fieldName to ChatValue.Single(option.value)) +
            asChatContext(option.extraContext)
        } ?: map

    /**
     * Adds a Multiple entry only when at least one option is selected; for example, values a and b
     * give fieldName to Multiple([a, b]). The extra contexts of all selected options are merged in
     * selection order, and later options override earlier keys.
     */
    private fun appendContextParam(
        map: Map<String, ChatValue>,
        multipleChoiceField: SelfServiceFormWithState.MultipleChoice
    ): Map<String, ChatValue> =
        map +
        multipleChoiceField.selectedOptions.map { it.value }
            .let { selectedOptions ->
                if (selectedOptions.isEmpty()) mapOf()
                else mapOf(multipleChoiceField.fieldName to ChatValue.Multiple(selectedOptions))
            } +
        multipleChoiceField.selectedOptions.fold(mapOf<String, ChatValue>()) { acc, selectOption ->
            acc + asChatContext(selectOption.extraContext)
        }

    /**
     * Wraps each string value as a single chat value and keeps the keys unchanged.
     */
    private fun asChatContext(extraContext: Map<String, String>): Map<String, ChatValue> = extraContext.map { it.key to ChatValue.Single(it.value) }.toMap()
}
