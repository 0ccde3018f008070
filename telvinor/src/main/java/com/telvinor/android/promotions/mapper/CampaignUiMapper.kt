package com.telvinor.android.promotions.mapper

import android.content.Context
import android.graphics.Color
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel
import com.telvinor.android.promotions.model.PromotionUiModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CampaignUiMapper @Inject constructor(
    private val context: Context
) {

    fun mapFromDomain(
        campaignContent: List<PromotionsDomainModel.Component>,
        userOptedIn: Boolean,
        languageIso: String,
        languageIsCountryDefault: Boolean
    ): List<PromotionUiModel> {
        // Output keeps input order. A component is dropped when its content has neither a matching
        // opt-in entry nor a DEFAULT entry, so the result can be shorter than campaignContent.
        return mutableListOf<PromotionUiModel>().also { components ->
            campaignContent.forEach { componentData ->
                val contentData = getContentForOptedInState(
                    contentList = componentData.content,
                    userOptedIn = userOptedIn
                )

                // contentData is null when no entry matches the opt-in state and none is DEFAULT;
                // that component is skipped below.
                val component = contentData?.let {
                    // campaignName falls back to contentName when componentId is null or empty. An
                    // unresolved drawable (id 0) is turned into null for the background image and
                    // close icon.
                    PromotionUiModel(
                        id = componentData.componentId.takeUnless { it.isNullOrEmpty() } ?: componentData.getContentName(),
                        screen = componentData.screen,
                        type = getContentType(componentData.type),
                        content = PromotionUiModel.Content(
                            backgroundIcon = contentData.background.image?.let { getResource(it) }?.takeIf { it != 0 },
                            backgroundColor = contentData.background.color?.let { safeParseColor(it) },
                            icon = contentData.icon?.let { getResource(it) }?.takeIf { it != 0 },
                            closeIconColor = contentData.closeIconColor?.let { safeParseColor(it) },
                            actionButton = contentData.actionButton?.let { button ->
                                PromotionUiModel.ActionButton(
                                    fillColor = button.color?.let { safeParseColor(it) },
                                    icon = button.icon?.let { getResource(it) },
                                    callToAction = getContentTextFor(
                                        contentData.copy,
                                        PromotionsDomainModel.Copy.Type.ACTION,
                                        languageIso
                                    )
                                )
                            },
                            title = getContentTextFor(
                                contentData.copy,
                                PromotionsDomainModel.Copy.Type.TITLE,
                                languageIso
                            ),
                            body = getBodyContentText(contentData.copy, languageIso),
                            footer = getContentTextFor(
                                contentData.copy,
                                PromotionsDomainModel.Copy.Type.FOOTER,
                                languageIso
                            ),
                            accessibilityDescription = getContentTextFor(
                                contentData.copy,
                                PromotionsDomainModel.Copy.Type.ACCESSIBILITY,
                                languageIso
                            ).text
                        ),
                        dismissPolicy = contentData.dismissal?.let {
                            // resetTimestamp is null unless both time and a known unit are
                            // present.
                            PromotionUiModel.DismissPolicy(
                                dismissible = it.dismissible,
                                persistenceType = getPersistenceType(it.persistenceType),
                                resetTimestamp = getResetTimestamp(
                                    timeResult = it.resettableAfter?.time,
                                    unitResult = it.resettableAfter?.unit
                                )
                            )
                        },
                        linkPolicy = contentData.link?.let {
                            // The link type is parsed here and again inside getLinkDestination;
                            // both use the same destinationType.
                            PromotionUiModel.LinkPolicy(
                                linkType = getLinkType(type = it.destinationType),
                                destination = getLinkDestination(
                                    link = it,
                                    languageIsCountryDefault = languageIsCountryDefault
                                )
                            )
                        }
                    )
                }
                component?.let { components.add(it) }
            }
        }
    }

    /**
     * Performs a safe conversion of a color expressed as either a ARGB HEX String into an Integer.
     *
     * @return The converted color or null if parsing can not be performed. No exception will be propagated if the given value
     * is not parseable.
     */
    private fun safeParseColor(colorValue: String): Int? {
        // Color.parseColor throws on an unknown format. The failure is logged and mapped to null,
        // so a bad color never stops the mapping.
        return runCatching { Color.parseColor(colorValue) }
            .onFailure { TakeawayLog.log(it) }
            .getOrNull()
    }

    /**
     * Falls back to the DEFAULT content when no state specific content is present.
     * If the userOptedIn parameter is true, the OPTED_IN content provides the visual representation, while
     * if is false the OPTED_OUT content will be used.
     *
     * @return The domain model of component represented by a list of items. Null if both are not present.
     */
    private fun getContentForOptedInState(
        contentList: List<PromotionsDomainModel.Content>,
        userOptedIn: Boolean
    ): PromotionsDomainModel.Content? {
        val defaultContent = contentList.firstOrNull {
            it.optInState == PromotionsDomainModel.Content.OptedInState.DEFAULT
        }

        val specificContent = contentList.firstOrNull {
            if (userOptedIn) {
                it.optInState == PromotionsDomainModel.Content.OptedInState.OPTED_IN
            } else {
                it.optInState == PromotionsDomainModel.Content.OptedInState.OPTED_OUT
            }
        }

        // Content for the user's opt-in state wins over DEFAULT. With duplicates, the first entry
        // of each state is the one used.
        return specificContent ?: defaultContent
    }

    /**
     * Internally parse a string to obtain a specific PromotionUiModel.LinkType object.
     * If the given value does not match any PromotionUiModel.LinkType then NONE is returned.
     *
     * @return The parsed value.
     */
    private fun getLinkType(type: String): PromotionUiModel.LinkType {
        // Matching is case-insensitive. Locale.ROOT keeps the uppercasing independent of the
        // device language. Unknown values become NONE.
        return PromotionUiModel.LinkType.values().find { destinationType ->
            type.uppercase(Locale.ROOT) == destinationType.name
        } ?: PromotionUiModel.LinkType.NONE
    }

    /**
     * Internally parse a list of content Copy to obtain a specific text of a given Type.
     * If a content for the given Locale is not present in the given list of copy, the type
     * default value is returned.
     *
     * @return The ContentText for the given type.
     */
    private fun getContentTextFor(
        copy: List<PromotionsDomainModel.Copy>,
        type: PromotionsDomainModel.Copy.Type,
        languageIso: String
    ): PromotionUiModel.ContentText {
        // Only the first copy of the given type is used. A missing type yields empty white text,
        // the same as a missing language.
        return copy.find { it.type == type }?.getContentText(languageIso)
            ?: PromotionUiModel.ContentText(text = "", color = Color.WHITE)
    }

    /**
     * Internally parse a list of content Copy to obtain all texts of [PromotionsDomainModel.Copy.Type.BODY]
     * which can be more than one.
     * If the list contains no copy, an empty list is returned.
     * If the list contains copy, only the copy of [PromotionsDomainModel.Copy.Type.BODY] will be returned.
     *
     * @return The list of texts of all bodies.
     */
    private fun getBodyContentText(
        copy: List<PromotionsDomainModel.Copy>,
        languageIso: String
    ): List<PromotionUiModel.ContentText> {
        // Several BODY copies may exist; all are kept in their original order. No BODY copy gives
        // an empty list.
        return copy.filter {
            it.type == PromotionsDomainModel.Copy.Type.BODY
        }.map {
            it.getContentText(languageIso)
        }
    }

    /**
     * Checks whether the current [PromotionsDomainModel.Copy] contains the text for the given language,
     * otherwise an empty [PromotionUiModel.ContentText] is returned, i.e.
     * the object is returned with "" for the [PromotionUiModel.ContentText.text]
     * and [Color.WHITE] for the [PromotionUiModel.ContentText.textColor].
     *
     * @return The new content or default if no data is present for the current app language.
     */
    private fun PromotionsDomainModel.Copy.getContentText(languageIso: String): PromotionUiModel.ContentText {
        // A missing language gives empty text in white. A missing or unparseable textColor gives
        // 0, a fully transparent color.
        return text.find {
            it.language == languageIso
        }?.let {
            PromotionUiModel.ContentText(
                text = it.text,
                color = textColor?.let { safeParseColor(it) } ?: 0
            )
        } ?: PromotionUiModel.ContentText(text = "", color = Color.WHITE)
    }

    /**
     * Maps the domain component type to the corresponding PromotionUiModel.ContentType.
     *
     * @return The mapped value.
     */
    private fun getContentType(type: PromotionsDomainModel.Component.ComponentType): PromotionUiModel.ContentType {
        // Exhaustive when, so a new domain component type will not compile until it is mapped
        // here.
        return when (type) {
            PromotionsDomainModel.Component.ComponentType.BANNER -> PromotionUiModel.ContentType.BANNER
            PromotionsDomainModel.Component.ComponentType.MODAL -> PromotionUiModel.ContentType.MODAL
            PromotionsDomainModel.Component.ComponentType.TOGGLE -> PromotionUiModel.ContentType.TOGGLE
            PromotionsDomainModel.Component.ComponentType.NONE -> PromotionUiModel.ContentType.NONE
        }
    }

    /**
     * Translates The PersistenceType domain model to the ui one.
     *
     * @param type The persistence type string to map.
     * @return The parsed value. If no value is found for the given string the default one will be selected.
     */
    private fun getPersistenceType(type: String): PromotionUiModel.PersistenceType {
        // Case-insensitive match on the enum name. Any unknown string becomes EPHEMERAL.
        return PromotionUiModel.PersistenceType.values()
            .find { it.name == type.uppercase(Locale.ROOT) }
            ?: PromotionUiModel.PersistenceType.EPHEMERAL
    }

    /**
     * Generate the timestamp of the "reset" of the persistence with respect to the current one.
     * If an unknown time unit is given, the null value will be returned.
     *
     * @param timeResult  The number of time units to add.
     * @param unitResult The target time unit whose value will be updated
     * @return A timestamp representing the time when the persistence will be reset or null if it does not make sense.
     */
    private fun getResetTimestamp(timeResult: Long?, unitResult: String?): Long? {
        // The reset time is fixed when mapping runs, not when the promotion is dismissed. For time
        // 2 and unit "hours" it is now + 7,200,000 ms.
        val currentTime = System.currentTimeMillis()
        // The unit must match a TimeUnit name in any case, e.g. "DAYS" or "minutes". "day" matches
        // nothing, and a missing unit or time also gives null.
        return TimeUnit.values().find {
            it.name == unitResult?.uppercase(Locale.ROOT)
        }?.let { timeUnit ->
            timeResult?.let {
                currentTime + TimeUnit.MILLISECONDS.convert(it, timeUnit)
            }
        }
    }

    /**
     * Internally parse link component to obtain a string with the destination of the given link.
     * Such destination depends on the type of the given link or the language is present in the application.
     * If a [PromotionUiModel.LinkType.LOCALE_URL] is detected and the language is not the country default one,
     * the url for the specific language is returned, otherwise the reference one is returned.
     *
     * @return The parsed value.
     */
    private fun getLinkDestination(link: PromotionsDomainModel.Link, languageIsCountryDefault: Boolean): String {
        return if (getLinkType(link.destinationType) == PromotionUiModel.LinkType.LOCALE_URL) {
            // A LOCALE_URL destination holds comma-separated URLs: the first for the country
            // default language, the second otherwise. For "a,b", default gives "a" and non-default
            // gives "b". Without a comma there is one element, so non-default falls back to the
            // whole destination.
            val localizedDestinationList = link.destination.split(",")
            if (languageIsCountryDefault) {
                localizedDestinationList.getOrNull(0) ?: link.destination
            } else {
                localizedDestinationList.getOrNull(1) ?: link.destination
            }
        } else {
            link.destination
        }
    }

    private fun getResource(name: String?): Int {
        // A null name becomes "". getIdentifier returns 0 when no drawable of that name exists in
        // the app package.
        return context.resources.getIdentifier(name.orEmpty(), "drawable", context.packageName)
    }
}
