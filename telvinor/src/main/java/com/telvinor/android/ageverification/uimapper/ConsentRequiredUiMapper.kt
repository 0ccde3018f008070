/*
 * Builds the consent popup model from texts looked up by section, group and key, with the required
 * age written into the message.
 */
package com.telvinor.android.ageverification.uimapper

import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.common.TextProviderImpl
import javax.inject.Inject

class ConsentRequiredUiMapper @Inject constructor() {
    /**
     * Every literal $age in the message becomes the number; for example, age 18 turns "$age+" into
     * "18+".
     */
    fun mapToUiModel(age: Int, details: AgeVerificationDetailsUiModel) = ConsentRequiredUiModel(
        age = age,
        title = TextProviderImpl.get("menu", "age_verification", "title"),
        message = TextProviderImpl.get("menu", "age_verification", "message").replace("\$age", age.toString()),
        confirmButtonText = TextProviderImpl.get("menu", "age_verification", "confirm"),
        cancelButtonText = TextProviderImpl.get("takeaway", "dialog", "cancel_dialog"),
        details = details
    )
}
