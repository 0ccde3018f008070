/*
 * Shows the tip payment methods from the view model's UI state as a titled list of radio rows.
 * Picking a row sends its index to the view model and then runs the dismiss callback.
 */
package com.telvinor.android.tipping.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.tipping.TipDriverViewModel

/** The sheet to choose how to pay the tip; picking a method selects it and closes the sheet. */
@Composable
fun TipBottomSheet(viewModel: TipDriverViewModel, dismissAction: () -> Unit) {
    // Renders nothing while the observed state is null, for example before the first value
    // arrives, or while it is anything other than a Card.
    val card = viewModel.uiState.observeAsState().value as? ListItemUiModel.TippingUiModel.Card ?: return
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = card.paymentMethodTitle)
        // The index sent to the view model is the method's position in this list as it is
        // currently rendered.
        card.paymentMethodsList.forEachIndexed { index, paymentMethod ->
            val select = {
                viewModel.onPaymentMethodSelected(index)
                dismissAction()
            }
            // The row and its radio button share the same action, so tapping either one selects
            // once and dismisses. The radio's checked mark comes from isSelected in the state, not
            // from local UI state.
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = select).padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = paymentMethod.isSelected, onClick = select)
                Text(text = paymentMethod.name)
            }
        }
    }
}
