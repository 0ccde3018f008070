/*
 * Default conversions from legacy response models to the service layer's emergency message and
 * request error types, shared by any data source that implements this interface.
 * convertRequestError chooses the error subtype from whether an order extra is present. It then
 * fills the common metadata on whichever object was built.
 */
package com.telvinor.android.repositories.service

import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorDataModel

@SuppressWarnings("ThrowsCount")
interface DataSourceAbstract {
  /**
   * When extras is null, titles, messages and buttons are all left null.
   */
  fun convertEmergencyMessage(
    legacy: EmergencyMessageLegacy,
  ): EmergencyMessage =
    EmergencyMessage().also { emergencyMessage ->
      emergencyMessage.emergencyExit = legacy.isEmergencyExit
      emergencyMessage.downloadLink = legacy.downloadLink
      emergencyMessage.titles = legacy.extras?.titleLocalizedTranslation
      emergencyMessage.messages = legacy.extras?.messageLocalizedTranslation
      emergencyMessage.buttons = legacy.extras?.buttonLocalizedTranslation
    }

  /**
   * With orderExtra present the result is an OrderRequestError holding a fresh OrderDataModel, and
   * otherwise a plain RequestError. A null message becomes an empty string in both cases.
   */
  fun convertRequestError(dataModel: RequestErrorDataModel): RequestError =
    (
      dataModel.orderExtra?.let {
        OrderRequestError(
          errorCode = dataModel.errorCode,
          errorMessage = dataModel.message ?: "",
          order =
          OrderDataModel().apply {
            this.orderNumber = dataModel.orderExtra?.orderNumber
            this.clientId = dataModel.orderExtra?.clientId
            this.adjustClientId = dataModel.orderExtra?.adjustClientId
            this.orderInformation = dataModel.orderExtra?.orderInformation
            this.foodTrackerUrl = dataModel.orderExtra?.foodTrackerUrl
            this.foodTrackerShareUrl = dataModel.orderExtra?.foodTrackerShareUrl
          },
        )
      }
        ?: RequestError(
          errorCode = dataModel.errorCode,
          message = dataModel.message ?: "",
        )
      )
      .apply {
        // These properties are mutable rather than constructor parameters, so both branches
        // receive them in this single apply step.
        this.generator = dataModel.generator
        this.version = dataModel.version
        this.startMessage = dataModel.errorExtra?.startMessage
        this.endMessage = dataModel.errorExtra?.endMessage
      }
}
