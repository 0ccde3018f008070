/*
 * Holds immutable display data for one promotion: the screen it belongs to, its presentation type,
 * its texts, colors and icons, and optional rules for dismissing it and following its link. The
 * nested types hold values with no custom logic, and the outer class adds two derived link
 * properties.
 */
package com.telvinor.android.promotions.model

data class PromotionUiModel(
    val id: String,
    val screen: String,
    val type: ContentType,
    val content: Content,
    val dismissPolicy: DismissPolicy?,
    val linkPolicy: LinkPolicy?,
) {
    /**
     * Both getters read through the nullable linkPolicy, so each yields null when no link policy
     * is set, and each is re-read on every access rather than stored.
     */
    val linkType get() = linkPolicy?.linkType
    val destination get() = linkPolicy?.destination

    data class Content(
        val backgroundIcon: Int?,
        val backgroundColor: Int?,
        val icon: Int?,
        val closeIconColor: Int?,
        val actionButton: ActionButton?,
        val title: ContentText,
        val body: List<ContentText>,
        val footer: ContentText?,
        val accessibilityDescription: CharSequence,
    )

    data class ActionButton(
        val icon: Int?,
        val fillColor: Int?,
        val callToAction: ContentText,
    )

    data class ContentText(
        val text: String,
        val color: Int?,
    )

    enum class ContentType {
        BANNER,
        MODAL,
        TOGGLE,
        NONE,
    }

    /**
     * resetTimestamp defaults to null when a caller leaves it out.
     */
    data class DismissPolicy(
        val dismissible: Boolean,
        val persistenceType: PersistenceType,
        val resetTimestamp: Long? = null,
    )

    enum class PersistenceType {
        EPHEMERAL,
        PERSISTENT,
        TIMED,
        NONE,
    }

    data class LinkPolicy(
        val linkType: LinkType,
        val destination: String,
    )

    enum class LinkType {
        URL,
        INTERNAL,
        LOCALE_URL,
        NONE,
    }
}
