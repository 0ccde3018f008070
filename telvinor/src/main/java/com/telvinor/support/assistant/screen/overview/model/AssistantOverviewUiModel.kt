/*
 * Holds the three overview screen states: Success with content and tappable items, Loading with
 * only the image-visibility flag, and Error with two titled buttons. Because the class is sealed,
 * a when over it can cover every state without an else branch.
 */
package com.telvinor.support.assistant.screen.overview.model

sealed class AssistantOverviewUiModel {

    data class Success(
        val title: String,
        val description: String,
        val statusImage: String?,
        val isStatusImageVisible: Boolean,
        val items: List<Item>,
    ) : AssistantOverviewUiModel() {

        /**
         * Data-class equality compares action by reference, so two items with the same text but
         * separate lambdas are not equal.
         */
        data class Item(
            val title: String,
            val contactUsUrl: String,
            val action: () -> Unit
        )
    }

    data class Loading(
        val isStatusImageVisible: Boolean,
    ) : AssistantOverviewUiModel()

    data class Error(
        val title: String,
        val description: String,
        val primaryAction: Action,
        val secondaryAction: Action,
    ) : AssistantOverviewUiModel() {

        data class Action(
            val title: String,
            val action: () -> Unit
        )
    }
}
