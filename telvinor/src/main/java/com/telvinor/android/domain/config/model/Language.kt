/*
 * Supported languages, keyed by a lowercase two-letter ISO code. The lookup compares exactly, so
 * both "DE" and null give EN.
 */
package com.telvinor.android.domain.config.model

enum class Language(val iso: String) {
    BG("bg"),
    DA("da"),
    DE("de"),
    EN("en"),
    FR("fr"),
    IT("it"),
    NL("nl"),
    PL("pl"),
    PT("pt"),
    RO("ro"),
    VI("vi");

    companion object {
        /** Unknown codes fall back to English. */
        @JvmStatic
        fun getByIso(iso: String?): Language = values().firstOrNull { it.iso == iso } ?: EN
    }
}
