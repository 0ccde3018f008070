package com.taltedex.acid.presentation.screens.selfservice.questiondetails

import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract.Event.CallToActionClicked
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract.Event.FormExpansionUpdated
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract.Event.FormTextUpdated
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract.Event.MultipleChoiceOptionUpdated
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.SelfServiceQuestionDetailsContract.Event.SingleChoiceOptionUpdated
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.SelfServiceQuestionDetailsAdapter
import io.reactivex.Observable

/**
 * Maps each adapter event one-to-one onto the contract event of matching shape, so callers see
 * only contract types.
 */
private fun Observable<SelfServiceQuestionDetailsAdapter.Event>.asViewEvents(): Observable<SelfServiceQuestionDetailsContract.Event> =
  map {
    // With no else branch, a new adapter event type needs its own branch here. Button clicks
    // surface as CallToActionClicked carrying the same action.
    when (it) {
      is SelfServiceQuestionDetailsAdapter.Event.FormExpansionUpdated -> FormExpansionUpdated(it.fieldName, it.isExpanded)
      is SelfServiceQuestionDetailsAdapter.Event.SingleChoiceOptionUpdated -> SingleChoiceOptionUpdated(it.fieldName, it.option)
      is SelfServiceQuestionDetailsAdapter.Event.MultipleChoiceOptionUpdated -> MultipleChoiceOptionUpdated(it.fieldName, it.option, it.isSelected)
      is SelfServiceQuestionDetailsAdapter.Event.FormTextUpdated -> FormTextUpdated(it.fieldName, it.value)
      is SelfServiceQuestionDetailsAdapter.Event.ActionButtonClicked -> CallToActionClicked(it.action)
    }
  }
