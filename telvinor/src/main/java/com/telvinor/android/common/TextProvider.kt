/*
 * Defines how translated text is looked up: by a page, section and key triple, or by payment
 * method slug and key. The companion lets static and Java callers reach the same lookups on
 * TextProviderImpl without an instance. A language must be loaded before lookups can return
 * anything other than the placeholder.
 */
package com.telvinor.android.common

import android.content.Context
import com.telvinor.android.domain.config.model.Language

interface TextProvider {
    fun get(keys: Triple<String, String, String>): String
    fun getPaymentMethodText(paymentMethodSlug: String, key: String, paymentMethodName: String? = null): String

    /**
     * The legacy screens' static access to the translations.
     */
    companion object {
        @JvmStatic
        fun get(page: String, section: String, key: String) = TextProviderImpl.get(page, section, key)

        /**
         * The three string resources name the page, section and key.
         */
        @JvmStatic
        fun get(context: Context, pageRes: Int, sectionRes: Int, keyRes: Int) =
            TextProviderImpl.get(context.getString(pageRes), context.getString(sectionRes), context.getString(keyRes))

        /**
         * Fixes the page to "menu" and the section to "additives_allergens", so callers pass only
         * the key.
         */
        @JvmStatic
        fun getAA(key: String) = TextProviderImpl.get("menu", "additives_allergens", key)

        /**
         * Reads the country translations instead of the user-language translations, so the result
         * can differ from get for the same triple.
         */
        @JvmStatic
        fun getForCountry(page: String, section: String, key: String) = TextProviderImpl.getForCountry(page, section, key)

        /**
         * The ISO match is exact and case-sensitive. The result is false both when no Language has
         * that iso and when its assets fail to load.
         */
        @JvmStatic
        fun setCurrentLanguage(iso: String) = Language.values().firstOrNull { it.iso == iso }?.let { TextProviderImpl.setUserLanguage(it) } ?: false
    }
}
