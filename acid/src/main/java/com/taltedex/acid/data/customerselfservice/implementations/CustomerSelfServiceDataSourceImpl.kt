/*
 * Fetches customer self-service content for an order and turns the endpoint's response models into
 * domain types. Each data source call first gets an authentication header for the self-service API
 * key from the settings. It then sends that header, the configured platform and the request values
 * to the endpoint, and maps the result in the same Single chain. Entries with an unknown type or
 * missing required fields become Invalid or are dropped, and do not fail the stream.
 */
package com.taltedex.acid.data.customerselfservice.implementations

import com.taltedex.acid.data.config.GetAuthenticationHeader
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceDataSource
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint.Action
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint.DetailResponse
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint.ExtraContext
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint.Form
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint.ListResponse
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint.Option
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint.Question
import com.taltedex.acid.data.customerselfservice.HtmlParagraph
import com.taltedex.acid.data.customerselfservice.SalesForceExtraContext
import com.taltedex.acid.data.customerselfservice.SelfServiceAction
import com.taltedex.acid.data.customerselfservice.SelfServiceActionExplanation
import com.taltedex.acid.data.customerselfservice.SelfServiceForm
import com.taltedex.acid.data.customerselfservice.SelfServiceOption
import com.taltedex.acid.data.customerselfservice.SelfServiceQuestion
import com.taltedex.acid.data.customerselfservice.SelfServiceQuestionDetails
import com.taltedex.acid.data.customerselfservice.SelfServiceRestaurant
import com.taltedex.acid.data.customerselfservice.SelfServiceSelectOption
import com.taltedex.acid.data.storage.preferences.ApplicationSettings

import io.reactivex.Single

import javax.inject.Inject

internal class CustomerSelfServiceDataSourceImpl @Inject constructor(
    private val customerSelfServiceEndpoint: CustomerSelfServiceEndpoint,
    private val getAuthenticationHeader: GetAuthenticationHeader,
    private val applicationSettings: ApplicationSettings
) : CustomerSelfServiceDataSource {

    /**
     * The endpoint call starts only after the header Single succeeds; an error from either step
     * goes to the subscriber, and the mapping is skipped.
     */
    override fun getOptionFor(orderNumber: String): Single<SelfServiceOption> {
        return getAuthenticationHeader(forKey = applicationSettings.selfServiceApiKey)
            .flatMap {
                customerSelfServiceEndpoint.getList(
                    it,
                    applicationSettings.selfServicePlatform,
                    orderNumber
                )
            }.map {
                it.toDomain()
            }
    }

    override fun getQuestionDetailsFor(
        questionId: String,
        orderNumber: String
    ): Single<SelfServiceQuestionDetails> {
        return getAuthenticationHeader(forKey = applicationSettings.selfServiceApiKey)
            .flatMap { authHeader ->
                customerSelfServiceEndpoint.getDetail(
                    authHeader,
                    applicationSettings.selfServicePlatform,
                    questionId,
                    orderNumber
                ).map { it.toDomain() }
            }
    }
}

/**
 * Exactly one of questions and mandatoryAction must be present, so both null or both set gives
 * Invalid. For example, two questions with no action give Questions with two items, while an empty
 * questions list also gives Invalid.
 */
private fun ListResponse.toDomain(): SelfServiceOption {
    return when {
        questions != null && mandatoryAction == null -> {
            val mappedQuestions = questions.map {
                it.map()
            }

            if (mappedQuestions.isEmpty()) SelfServiceOption.Invalid
            else SelfServiceOption.Questions(mappedQuestions)
        }

        questions == null && mandatoryAction != null -> {
            val action = mandatoryAction.map()
            // Action.map returns null for an unknown type or a missing url, phone or email, and
            // here that makes the whole option Invalid.
            if (action == null) SelfServiceOption.Invalid else SelfServiceOption.MandatoryAction(
                action
            )
        }

        else -> SelfServiceOption.Invalid
    }
}

private fun Question.map(): SelfServiceQuestion {
    return SelfServiceQuestion(id = id, title = title, slug = slug)
}

/**
 * Actions and forms that map to null are filtered out, so an unsupported entry shortens the list
 * instead of failing. A null form list becomes empty.
 */
private fun DetailResponse.toDomain(): SelfServiceQuestionDetails {
    return SelfServiceQuestionDetails(
        id = id,
        title = title,
        slug = slug,
        explanation = createExplanation(explanation),
        actions = actions.mapNotNull { it.map() },
        forms = form?.mapNotNull { it.map() }.orEmpty(),
        restaurant = SelfServiceRestaurant(
            name = restaurant.name,
            phone = restaurant.phone,
            address = restaurant.address
        ),
        orderNumber = order.number
    )
}

private fun createExplanation(from: List<String>): SelfServiceActionExplanation {
    return SelfServiceActionExplanation(from.map {
        HtmlParagraph(it)
    })
}

private fun Action.map(): SelfServiceAction? {
    val uri = url
    val phoneNumber = phone
    // Each branch needs the field its type depends on: a "call" action with a null phone falls to
    // else and returns null. The url and phone are copied into locals so the null checks narrow
    // the values passed on.
    return when {
        type == "url" && uri != null -> SelfServiceAction.Url(title, uri)
        type == "call" && phoneNumber != null -> SelfServiceAction.Call(title, phoneNumber)
        type == "email" && email != null -> SelfServiceAction.Email(title, email, subject.orEmpty())
        // A chat action needs no other field, and missing extra context becomes an empty list.
        type == "sf_chat" -> SelfServiceAction.Chat(title, extraContext?.map { it.map() }.orEmpty())
        else -> null
    }
}

private fun Form.map(): SelfServiceForm? {
    val formOptions = options
    val minOption = min
    val maxOption = max

    return when {
        // A select form is built only when options, min and max are all present; if any one is
        // missing, the result is null. A text form needs none of these, and a missing required
        // flag counts as not required.
        type == "select" && formOptions != null && minOption != null && maxOption != null ->
            SelfServiceForm.Select(
                fieldName = fieldName,
                title = title,
                options = formOptions.map { it.map() },
                min = minOption,
                max = maxOption,
                validationText = validationText.orEmpty()
            )

        type == "text" -> SelfServiceForm.Text(
            fieldName = fieldName,
            title = title,
            hint = placeholder.orEmpty(),
            required = required ?: false,
            validationText = validationText.orEmpty()
        )

        else -> null
    }
}

private fun Option.map(): SelfServiceSelectOption {
    return SelfServiceSelectOption(
        value = value,
        text = text,
        extraContext = extraContext?.map { it.map() }.orEmpty()
    )
}

private fun ExtraContext.map() = SalesForceExtraContext(fieldName, value)
