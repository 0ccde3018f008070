/*
 * Models promotion data as a tree: a campaign holds components, each component targets one screen
 * with one type and a list of content, and each content carries background, copy, optional
 * dismissal, button and link, and an opt-in state. Gson name annotations map lowercase JSON
 * strings onto the enum constants. A component's content name is the only value computed here.
 */
package com.telvinor.android.domain.promotions.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Campaigns default to an empty list when none are given.
 */
data class PromotionsDomainModel(
    val campaigns: List<Campaign> = listOf()
) {

    data class Campaign(
        val id: String,
        val enabled: Boolean,
        val components: List<Component>
    )

    data class Component(
        val componentId: String = "",
        val screen: String,
        val type: ComponentType,
        val content: List<Content>
    ) {
        // Screen name followed by the type name with only its first letter in upper case.
        fun getContentName(): String {
            // For screen "home" and type BANNER, "BANNER" becomes "banner", then "Banner", so the
            // result is "homeBanner".
            val typeName = type.name.lowercase(Locale.ROOT).replaceFirstChar {
                // After lowercasing, every type name here starts with a lowercase letter, so the
                // title-case branch is the one taken.
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            return screen + typeName
        }

        enum class ComponentType {
            @SerializedName("banner")
            BANNER,

            @SerializedName("modal")
            MODAL,

            @SerializedName("toggle")
            TOGGLE,

            @SerializedName("none")
            NONE
        }
    }

    data class Content(
        val background: Background,
        val copy: List<Copy>,
        val dismissal: Dismissal?,
        val icon: String?,
        val closeIconColor: String?,
        val actionButton: ActionButton?,
        val link: Link?,
        val optInState: OptedInState
    ) {
        enum class OptedInState {
            @SerializedName("optedIn")
            OPTED_IN,

            @SerializedName("optedOut")
            OPTED_OUT,

            @SerializedName("default")
            DEFAULT
        }
    }

    data class ActionButton(
        val icon: String?,
        val color: String?
    )

    data class Link(
        val destination: String,
        val destinationType: String
    )

    data class Dismissal(
        val dismissible: Boolean,
        val persistenceType: String,
        val resettableAfter: ResettableAfter?
    ) {
        /**
         * Holds a reset interval as an amount and a unit string; no conversion between units
         * happens here.
         */
        data class ResettableAfter(
            val time: Long,
            val unit: String
        )
    }

    data class Copy(
        val text: List<Text>,
        val textColor: String?,
        val type: Type
    ) {
        enum class Type {
            @SerializedName("title")
            TITLE,

            @SerializedName("body")
            BODY,

            @SerializedName("footer")
            FOOTER,

            /**
             * This constant is read from the JSON string "accessibilityContent", not from its own
             * name.
             */
            @SerializedName("accessibilityContent")
            ACCESSIBILITY,

            @SerializedName("action")
            ACTION
        }
    }

    /**
     * A Copy holds its wording as a list of these language and text pairs.
     */
    data class Text(val language: String, val text: String)

    data class Background(
        val color: String?,
        val image: String?
    )
}
