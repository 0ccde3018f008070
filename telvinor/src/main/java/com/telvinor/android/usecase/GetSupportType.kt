/*
 * Decides how the user gets support: through the assistant, through chat, or by email. execute
 * looks for an assistant setup only when both a restaurant id and an order mode are given, and
 * always looks for a chat setup. A setup is found only if its feature-manager variable differs
 * from the default value passed in. The flow is ASSISTANT when an assistant setup is found, else
 * CHAT when a chat setup is found, else EMAIL, and both setups travel in the result whatever the
 * flow.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel
import com.telvinor.android.domain.support.chat.model.ZendeskCredentialsDomainModel.SupportedFlow
import com.telvinor.android.domain.support.chat.model.ZendeskPersonalDetailsDomainModel
import com.telvinor.android.domain.support.configuration.model.AssistantConfigurationDomainModel
import com.telvinor.android.domain.support.configuration.model.SupportFlow
import com.telvinor.android.domain.support.configuration.model.SupportTypeDomainModel
import com.telvinor.android.domain.support.configuration.model.ZendeskConfigurationDomainModel
import com.telvinor.android.optimizely.feature.Assistant
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.ZendeskChat
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.user.UserRepository
import javax.inject.Inject

class GetSupportType @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val restaurantRepository: RestaurantRepository,
    private val featureManager: FeatureManager
) : ResultUseCase<GetSupportType.Parameters, SupportTypeDomainModel, CommonError> {

    /**
     * All three fields may be null, and a null orderNumber is read as the user coming from the
     * side menu rather than an order screen.
     */
    data class Parameters(val orderNumber: String?, val restaurantId: String?, val orderMode: String?)

    override suspend fun execute(params: Parameters): TResult<SupportTypeDomainModel, CommonError> {
        val currentLanguage = configRepository.currentLanguage
        val assistantConfigurationDomainModel = params.let {
            // If either the restaurant id or the order mode is missing, the assistant check is
            // skipped without calling the feature manager or the restaurant repository.
            if (it.restaurantId != null && it.orderMode != null) {
                getAssistantConfiguration(currentLanguage, it.restaurantId, it.orderMode)
            } else {
                null
            }
        }

        /**
         * The chat setup is built even when an assistant setup exists, so a consumer can still use
         * the chat setup alongside the assistant.
         */
        val zendeskConfigurationDomainModel = getZendeskConfiguration(params.orderNumber == null)
        /**
         * The order of branches sets precedence; for example, with no assistant setup and a chat
         * setup present, the flow is CHAT.
         */
        val supportFlow = when {
            assistantConfigurationDomainModel != null -> SupportFlow.ASSISTANT
            zendeskConfigurationDomainModel != null -> SupportFlow.CHAT
            else -> SupportFlow.EMAIL
        }
        /**
         * Every path through execute ends in Success, so no CommonError is produced here.
         */
        return TResult.Success(SupportTypeDomainModel(supportFlow, zendeskConfigurationDomainModel, assistantConfigurationDomainModel))
    }

    /**
     * Returns null when the variable is unconfigured, when the order mode is not listed, or when
     * the restaurant's delivery type is not listed. The restaurant lookup runs even if the order
     * mode check has already failed.
     */
    private suspend fun getAssistantConfiguration(
        language: Language,
        restaurantId: String,
        orderMode: String
    ): AssistantConfigurationDomainModel? {
        // A variable equal to the default value means the feature is not configured
        val assistantConfiguration = featureManager.getVariable(Assistant(), AssistantConfigurationDataModel()).value
            .takeIf { it != AssistantConfigurationDataModel() }
            ?: return null

        val isCorrectOrderMode = isCorrectOrderMode(orderMode, assistantConfiguration.orderModes)
        val restaurantParameters = RestaurantParameters(restaurantId, language)
        val isCorrectOrderTypes = isCorrectOrderType(restaurantParameters, assistantConfiguration.orderTypes)
        return if (isCorrectOrderMode && isCorrectOrderTypes) {
            // useChatIfAvailable is carried through from the feature variable.
            AssistantConfigurationDomainModel(restaurantId, assistantConfiguration.useChatIfAvailable)
        } else {
            null
        }
    }

    /**
     * isFromSideMenu decides which SupportedFlow value must appear in the credentials' supported
     * flows. Stored personal details are the base, and the email may be replaced by the signed-in
     * user's.
     */
    private fun getZendeskConfiguration(isFromSideMenu: Boolean): ZendeskConfigurationDomainModel? {
        // Declared as var so the email can be swapped below.
        var personalInfo = personalDetailsMapper.mapToDomainModel(personalDetailsRepository.getPersonalDetails())

        // A variable equal to the default value means the feature is not configured
        val credentialsDomain = featureManager.getVariable(
                ZendeskChat(), ZendeskCredentialsDomainModel("", "", "", "", null, emptyList())
        ).value
                .takeIf { it != ZendeskCredentialsDomainModel("", "", "", "", null, emptyList()) }
                ?: return null

        // From the side menu, chat needs SIDE_MENU in the supported flows.
        if (isFromSideMenu && !credentialsDomain.supportedFlows.contains(SupportedFlow.SIDE_MENU)) {
            return null
        }

        // From an order screen, chat needs ORDER_SCREEN in the supported flows.
        if (!isFromSideMenu && !credentialsDomain.supportedFlows.contains(SupportedFlow.ORDER_SCREEN)) {
            return null
        }

        // Only a logged-in user with a non-null email overrides the stored email; otherwise the
        // stored one is kept.
        userRepository.user.takeIf { it.isLoggedIn }?.let { signedInUser ->
            signedInUser.email?.let { email ->
                personalInfo = personalInfo.copy(emailAddress = EmailAddress(email))
            }
        }

        // Only the text of the name, email and phone goes into the chat details.
        return ZendeskConfigurationDomainModel(
            credentialsDomain,
            ZendeskPersonalDetailsDomainModel(
                personalInfo.fullName.text,
                personalInfo.emailAddress.text,
                personalInfo.phoneNumber.text,
            )
        )
    }

    /**
     * The match is exact and case-sensitive, and an empty list always gives false.
     */
    private fun isCorrectOrderMode(orderMode: String, orderModes: List<String>) = orderModes.contains(orderMode)

    private suspend fun isCorrectOrderType(
        restaurantParams: RestaurantParameters,
        orderTypes: List<String>
    ): Boolean {
        // A missing success body or any null link in the chain gives a null order type.
        val orderType = restaurantRepository.get(restaurantParams)
            .successBody?.restaurant?.deliveryType?.typeName
        // A null order type is never in a list of strings, so a failed restaurant lookup fails the
        // check.
        return orderType in orderTypes
    }

}
