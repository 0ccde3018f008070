/*
 * Converts one BFF contact action into the data model by copying name, type, title and
 * restaurantPhoneNumber; description and footerDescription are not passed on.
 */
package com.telvinor.android.bff.assistant.mapper

import com.telvinor.android.bff.assistant.model.AssistantContactActionsApiModel
import com.telvinor.android.data.assistant.model.AssistantContactActionsDataModel
import javax.inject.Inject

class AssistantContactActionsApiMapper @Inject constructor() {

    fun mapToData(model: AssistantContactActionsApiModel) =
        AssistantContactActionsDataModel(model.name, model.type, model.title, model.restaurantPhoneNumber)
}
