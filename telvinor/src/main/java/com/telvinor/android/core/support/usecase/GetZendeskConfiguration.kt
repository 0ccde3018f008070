/*
 * Builds the support configuration from the chat settings held by the feature-toggle repository
 * and the user's details. Credentials equal to the all-empty default are treated as missing. The
 * credentials and the mapped personal details are included only when the credentials list the
 * ASSISTANT flow; otherwise both are null. The country's customer support email is always
 * included, and a logged-in user's email replaces the one in the personal details.
 */
package com.telvinor.android.core.support.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.personaldetails.model.PersonalDetailsDomainModel
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.support.assistant.model.ZendeskConfigurationDomainModel
import com.telvinor.android.domain.support.chat.mapper.ZendeskPersonalDetailsMapper
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.user.model.UserInformationDomainModel
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetZendeskConfiguration @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository,
    private val featureToggleManager: FeatureToggleRepository,
    private val zendeskPersonalDetailsMapper: ZendeskPersonalDetailsMapper
) : NoParamsResultUseCase<ZendeskConfigurationDomainModel>() {
    @Suppress("ComplexMethod")
    override suspend fun execute(): Result<ZendeskConfigurationDomainModel> {
        val country = countryRepository.getCountry()
        var zendeskCredentials: ZendeskCredentialsDomainModel? =
            featureToggleManager.getChatConfiguration()
        // An all-empty configuration means chat is not configured
        if (zendeskCredentials == ZendeskCredentialsDomainModel("", "", "", "", null, emptyList())) {
            // Setting the credentials to null here makes availableSelfHelp false below, so an
            // all-empty configuration gets the same result as having no chat settings at all.
            zendeskCredentials = null
        }

        // The safe calls combined with == true turn either null credentials or a flow list without
        // ASSISTANT into false.
        val availableSelfHelp =
            zendeskCredentials?.supportedFlows?.contains(ZendeskCredentialsDomainModel.SupportedFlow.ASSISTANT) == true
        return if (availableSelfHelp) {
            var personalDetails: PersonalDetailsDomainModel =
                personalDetailsRepository.getPersonalDetailsSupportDomainModel()
            val userInformation: UserInformationDomainModel? =
                userRepository.getUserInformationSupportDomainModel()
            // User information is fetched even when the user is logged out, but it is then
            // discarded, so a logged-out user's stored email never replaces the personal-details
            // email.
            val userInformationResult = if (userRepository.getIsLoggedIn()) {
                userInformation
            } else {
                null
            }
            // For example, a logged-in user whose email is "a" and whose personal details hold "b"
            // ends up with "a". If the user is logged out or their email is null, "b" is kept.
            personalDetails = userInformationResult?.emailAddress?.let {
                personalDetails.copy(emailAddress = it)
            } ?: personalDetails

            Result.Success(
                ZendeskConfigurationDomainModel(
                    countryEmail = country.customerSupportEmail,
                    zendeskCredentials = zendeskCredentials,
                    personalDetails = zendeskPersonalDetailsMapper.map(personalDetails)
                )
            )
        } else {
            // This branch also covers credentials that exist but list only other flows: they are
            // still sent as null.
            Result.Success(
                ZendeskConfigurationDomainModel(
                    countryEmail = country.customerSupportEmail,
                    zendeskCredentials = null,
                    personalDetails = null
                )
            )
        }
    }
}
