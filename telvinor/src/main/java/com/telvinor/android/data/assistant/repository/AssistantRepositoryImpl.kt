/*
 * Fetches an order's assistant content from the remote data source and converts it, with each
 * contact reason and action, into domain models. Everything passes through unchanged except reason
 * names, action names and types, and the footer text, which map() translates.
 */
package com.telvinor.android.data.assistant.repository

import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.assistant.model.AssistantContactReasonsDataModel
import com.telvinor.android.domain.support.assistant.model.AssistantActionNameDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantActionTypeDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantContactActionsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonNameDomainEnum
import com.telvinor.android.domain.support.assistant.model.AssistantContactReasonsDomainModel
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository

class AssistantRepositoryImpl(private val remoteDataSource: AssistantRemoteDataSource) : AssistantRepository {

    /**
     * The five arguments go to the remote source as given. Reasons keep their order, and any
     * exception from the fetch reaches the caller.
     */
    override suspend fun getAssistant(orderId: String, username: String?, userEmail: String?, countryCode: String, languageCode: String) =
        remoteDataSource.getAssistant(orderId, username, userEmail, countryCode, languageCode).let { data ->
            AssistantDomainModel(data.title, data.description, data.statusImage, data.contactReasons.map { map(it) }, data.orderType, data.orderStatus, data.etaExceeded)
        }

    /**
     * valueOf needs a domain constant named like each data constant; otherwise it throws and the
     * whole fetch fails. Footer "" becomes null, but " " stays. An action name that matches no
     * actionName gives UNKNOWN. Only a type of exactly "PRIMARY" is primary, so "primary" or ""
     * give SECONDARY.
     */
    private fun map(reason: AssistantContactReasonsDataModel) = AssistantContactReasonsDomainModel(
        name = AssistantContactReasonNameDomainEnum.valueOf(reason.name.name),
        title = reason.defaultTitle,
        description = reason.defaultDescription,
        footerDescription = reason.defaultFooterDescription.ifEmpty { null },
        actions = reason.actions.map { action ->
            AssistantContactActionsDomainModel(
                AssistantActionNameDomainEnum.values().firstOrNull { it.actionName == action.name } ?: AssistantActionNameDomainEnum.UNKNOWN,
                if (action.type == "PRIMARY") AssistantActionTypeDomainEnum.PRIMARY else AssistantActionTypeDomainEnum.SECONDARY,
                action.title,
                action.restaurantPhoneNumber
            )
        },
        category = reason.category,
        contactUsUrl = reason.contactUsUrl
    )
}
