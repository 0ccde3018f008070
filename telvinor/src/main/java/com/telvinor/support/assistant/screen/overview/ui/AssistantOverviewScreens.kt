/*
 * Draws three states of the assistant overview from AssistantOverviewUiModel: a loading spinner,
 * the loaded list of items and an error with two actions. Loading and success share
 * STATUS_IMAGE_HEIGHT, so when the status image is visible both states keep the same space above
 * their content. Each screen only reads its state; clicks go to the callbacks carried in the
 * model.
 */
package com.telvinor.support.assistant.screen.overview.ui

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.telvinor.support.assistant.screen.overview.model.AssistantOverviewUiModel

@Composable
internal fun AssistantOverviewLoadingScreen(state: AssistantOverviewUiModel.Loading) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The empty Box only reserves the image's height; nothing is drawn in it.
        if (state.isStatusImageVisible) Box(Modifier.height(STATUS_IMAGE_HEIGHT.dp))
        CircularProgressIndicator(Modifier.padding(32.dp))
    }
}

@Composable
internal fun AssistantOverviewSuccessScreen(state: AssistantOverviewUiModel.Success) {
    LazyColumn(Modifier.fillMaxSize()) {
        if (state.isStatusImageVisible) {
            item {
                // factory runs once to create the ImageView, while update reruns when statusImage
                // changes and loads it through Glide into that same view.
                AndroidView(
                    factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                    update = { Glide.with(it).load(state.statusImage).into(it) },
                    modifier = Modifier.fillMaxWidth().height(STATUS_IMAGE_HEIGHT.dp)
                )
            }
        }
        // Title and description form one list item, so they scroll together as a single block.
        item {
            Text(state.title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
            Text(state.description, Modifier.padding(horizontal = 16.dp))
        }
        items(state.items) { item ->
            Text(
                item.title,
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = item.action)
                    .padding(16.dp)
            )
            // A divider follows every item, the last one included.
            Divider()
        }
    }
}

@Composable
internal fun AssistantOverviewErrorScreen(state: AssistantOverviewUiModel.Error) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(state.title, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
        Text(state.description, Modifier.padding(vertical = 12.dp))
        // The primary action gets a filled button and the secondary an outlined one, both full
        // width.
        Button(onClick = state.primaryAction.action, Modifier.fillMaxWidth()) { Text(state.primaryAction.title) }
        OutlinedButton(onClick = state.secondaryAction.action, Modifier.fillMaxWidth()) { Text(state.secondaryAction.title) }
    }
}

/**
 * Height in dp of the status image and of the blank space reserved for it while loading.
 */
private const val STATUS_IMAGE_HEIGHT = 160
