/*
 * Renders one contact reason from the view model's LiveData: a back arrow wired to previous, the
 * header and description, one entry per action and an optional footer link. Entries and the footer
 * become tappable only when they carry a callback, so the same model can show plain text or
 * tappable rows. Nothing below the arrow is drawn until the first model arrives.
 */
package com.telvinor.support.assistant.screen.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telvinor.support.R

/** The contact reason the user picked: its text, one button per action and the footer link. */
@Composable
fun AssistantDetailScreen(viewModel: AssistantDetailViewModel) {
    val uiModel by viewModel.uiModel.observeAsState()
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // The arrow comes before the null check, so the user can leave even while no model has
        // arrived.
        IconButton(onClick = viewModel::previous) {
            Icon(painterResource(R.drawable.ic_action_up), contentDescription = null, tint = colorResource(R.color.spruce))
        }
        val model = uiModel ?: return@Column
        Text(model.header, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
        Text(model.description, Modifier.padding(vertical = 12.dp))
        model.actions.forEach { action ->
            val onClick = action.action
            // An action without a callback is shown as plain text, with more vertical padding than
            // a button row.
            if (onClick != null) {
                Button(onClick = onClick, Modifier.fillMaxWidth().padding(vertical = 4.dp)) { Text(action.text) }
            } else {
                Text(action.text, Modifier.padding(vertical = 8.dp))
            }
        }
        // The footer is clickable and tinted spruce only when both its Action and that Action's
        // callback exist; otherwise it is inert text in the default colour.
        model.footerUiModel?.let { footer ->
            val onClick = footer.action?.action
            Text(
                footer.description,
                Modifier
                    .padding(top = 16.dp)
                    .clickable(enabled = onClick != null) { onClick?.invoke() },
                color = if (onClick != null) colorResource(R.color.spruce) else Color.Unspecified
            )
        }
    }
}
