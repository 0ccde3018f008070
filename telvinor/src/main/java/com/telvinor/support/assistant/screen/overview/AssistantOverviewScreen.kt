/*
 * Hosts the assistant overview as a Scaffold whose top bar places a logo between an empty left
 * cell and a search icon, and whose body follows the view model's uiModel LiveData. The body picks
 * the loading, success or error screen from the current state type and draws nothing until a value
 * has been posted. Three previews render each state screen directly with sample data, without a
 * view model.
 */
package com.telvinor.support.assistant.screen.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telvinor.support.R
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel
import com.telvinor.support.assistant.screen.overview.ui.AssistantOverviewErrorScreen
import com.telvinor.support.assistant.screen.overview.ui.AssistantOverviewLoadingScreen
import com.telvinor.support.assistant.screen.overview.ui.AssistantOverviewSuccessScreen

@Composable
internal fun AssistantOverviewScreen(viewModel: AssistantOverviewViewModel) {
    // The padding values the Scaffold passes to its content are not used here.
    Scaffold(
        topBar = {
            TopAppBar(
                elevation = 0.dp,
                contentColor = colorResource(R.color.spruce),
            ) {
                // Both OR and Search icons have 24dp size and their content size is 18dp
                // by adding the PaddingValues below we will make content size to be 24dp
                val paddingSize = 3.dp
                // The same 3dp inset on all four sides of the search icon.
                val paddingSpaceValues = PaddingValues(paddingSize, paddingSize, paddingSize, paddingSize)

                // Weights of 1, 6 and 1 split the bar into eight parts: the logo gets three
                // quarters of the width, and each side cell gets one eighth.
                Row {
                    Column(Modifier.weight(1f)) {
                        // An empty 32dp spacer fills the left cell, which holds no content of its
                        // own.
                        val backgroundSize = 32.dp
                        Spacer(Modifier.size(backgroundSize))
                    }

                    Column(Modifier.weight(6f)) {
                        OrLogo(whiteLogo = true, canRtlDirectionFlip = false)
                    }

                    Column(
                        Modifier
                            .weight(1f),
                    ) {
                        // wrapContentWidth with End alignment pushes the icon to the right edge of
                        // its cell.
                        Row(modifier = Modifier.wrapContentWidth(align = Alignment.End)) {
                            Icon(
                                painter = painterResource(R.drawable.ic_search),
                                contentDescription = "search",
                                tint = Color.White,
                                modifier = Modifier
                                    .padding(paddingSpaceValues)
                                    .clickable { }
                                    .size(24.dp),
                            )
                        }
                    }
                }
            }
        },
    ) { _ ->
        val uiModel by viewModel.uiModel.observeAsState()

        // Binding uiModel to a local lets the smart cast reach each screen call. The initial null
        // from observeAsState falls into else and draws nothing.
        when (val state = uiModel) {
            is AssistantOverviewUiModel.Loading -> AssistantOverviewLoadingScreen(state)
            is AssistantOverviewUiModel.Success -> AssistantOverviewSuccessScreen(state)
            is AssistantOverviewUiModel.Error -> AssistantOverviewErrorScreen(state)
            else -> Unit
        }
    }
}

/**
 * Each preview calls a state screen directly, so none of them needs a view model.
 */
@Composable
@Preview
internal fun AssistantOverviewLoadingScreenPreview() {
    // Only the status image flag is set for the loading state.
    AssistantOverviewLoadingScreen(AssistantOverviewUiModel.Loading(isStatusImageVisible = true))
}

@Composable
@Preview
internal fun AssistantOverviewSuccessScreenPreview() {
    // The click lambdas are no-ops; the two items only supply sample titles.
    AssistantOverviewSuccessScreen(
        AssistantOverviewUiModel.Success(
            title = "Hi! How can we help?",
            description = "We’re working on your order.",
            statusImage = "",
            isStatusImageVisible = true,
            items = listOf(
                AssistantOverviewUiModel.Success.Item(title = "Can I modify my order after I’ve placed it?", contactUsUrl = "") {},
                AssistantOverviewUiModel.Success.Item(title = "I’ve used the wrong address in my order.", contactUsUrl = "") {}
            )
        )
    )
}

@Composable
@Preview
internal fun AssistantOverviewErrorScreenPreview() {
    // Both error actions get no-op handlers, so the preview shows their labels without any
    // behaviour.
    AssistantOverviewErrorScreen(
        AssistantOverviewUiModel.Error(
            title = "Oops Something went wrong!",
            description = "We are having problems with our system",
            primaryAction = AssistantOverviewUiModel.Error.Action("Try Again") {},
            secondaryAction = AssistantOverviewUiModel.Error.Action("Cancel") {}
        )
    )
}
