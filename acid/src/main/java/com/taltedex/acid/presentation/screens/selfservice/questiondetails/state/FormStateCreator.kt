/*
 * Converts self-service form definitions from the data layer into stateful form models, one per
 * definition and in the same order. Text forms become text states. Select forms split into single
 * or multiple choice by their single-choice flag. Their options are converted with the extra
 * context flattened to a name-to-value map.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.state

import com.taltedex.acid.data.customerselfservice.SalesForceExtraContext
import com.taltedex.acid.data.customerselfservice.SelfServiceForm
import com.taltedex.acid.data.customerselfservice.SelfServiceSelectOption

fun List<SelfServiceForm>.asInitialState(): List<SelfServiceFormWithState> =
    map(::createInitialStateFor)

/**
 * Only definition data is passed here; no answer or selection is set.
 */
private fun createInitialStateFor(form: SelfServiceForm): SelfServiceFormWithState =
    when (form) {
        is SelfServiceForm.Text ->
            SelfServiceFormWithState.Text(
                form.fieldName,
                form.title,
                form.hint,
                form.required,
                form.validationText
            )
        is SelfServiceForm.Select ->
            if (form.isSingleChoice)
                SelfServiceFormWithState.SingleChoice(
                    form.fieldName,
                    form.title,
                    form.options.asViewOptions(),
                    form.validationText,
                    form.isSelectionMandatory,
                )
            else SelfServiceFormWithState.MultipleChoice(
                form.fieldName,
                form.title,
                form.options.asViewOptions(),
                min = form.min,
                max = form.max,
                validationText = form.validationText,
                isExpanded = form.isSelectionMandatory,
            )
    }

/**
 * Keeps the text, value and extra context of each option in the original order.
 */
private fun List<SelfServiceSelectOption>.asViewOptions() =
    map {
        SelfServiceFormSelectOption(it.text, it.value, it.extraContext.asMap())
    }

/**
 * Duplicate names collapse into one entry because associate keeps the last value; for example, two
 * entries named x keep the second one's value.
 */
fun List<SalesForceExtraContext>.asMap() = associate { it.name to it.value }
