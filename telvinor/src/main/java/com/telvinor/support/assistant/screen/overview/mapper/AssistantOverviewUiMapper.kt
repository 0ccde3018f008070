/*
 * Turns a nullable assistant domain model into the overview screen's UI state. A null model gives
 * an Error state whose texts come from the text provider, and any other model gives a Success
 * state copied from it. The click callbacks the caller passes in are stored in the UI model and
 * not called here, so the screen runs them later when tapped.
 */
package com.telvinor.support.assistant.screen.overview.mapper

import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel.Error
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel.Success
import javax.inject.Inject

class AssistantOverviewUiMapper @Inject constructor() {

    fun map(
        model: AssistantDomainModel?,
        isStatusImageVisible: Boolean,
        itemClickAction: (AssistantContactReasonsDomainModel) -> Unit,
        errorPrimaryAction: () -> Unit,
        errorSecondaryAction: () -> Unit
    ): AssistantOverviewUiModel {
        return when (model) {
            // Only null counts as a failure, so a model with an empty contact-reason list still
            // gives Success, just with no items.
            null -> mapError(errorPrimaryAction, errorSecondaryAction)
            else -> mapSuccess(model, isStatusImageVisible, itemClickAction)
        }
    }

    /**
     * Each item's action captures its own contact reason, so tapping the second row passes the
     * second reason to itemClickAction. statusImage is copied even when isStatusImageVisible is
     * false.
     */
    private fun mapSuccess(
        model: AssistantDomainModel,
        isStatusImageVisible: Boolean,
        itemClickAction: (AssistantContactReasonsDomainModel) -> Unit
    ): Success = Success(
        title = model.title,
        description = model.description,
        statusImage = model.statusImage,
        isStatusImageVisible = isStatusImageVisible,
        items = model.contactReasons.map { contactReason ->
            Success.Item(
                title = contactReason.title,
                contactUsUrl = contactReason.contactUsUrl,
                action = { itemClickAction(contactReason) }
            )
        }
    )

    /**
     * All four strings are looked up on each call from the "assistant"/"api_error" group. The
     * primary button is paired with the contact-us text and the secondary button with the
     * help-centre text.
     */
    private fun mapError(
        errorPrimaryAction: () -> Unit,
        errorSecondaryAction: () -> Unit
    ): Error {
        return Error(
            title = TextProviderImpl.get("assistant", "api_error", "help_sheet_error_title"),
            description = TextProviderImpl.get("assistant", "api_error", "help_sheet_error_body"),
            primaryAction = Error.Action(
                title = TextProviderImpl.get("assistant", "api_error", "contact_us_button"),
                action = errorPrimaryAction
            ),
            secondaryAction = Error.Action(
                title = TextProviderImpl.get("assistant", "api_error", "visit_help_centre_button"),
                action = errorSecondaryAction
            )
        )
    }

}
