package com.telvinor.android.repositories.enums

import kotlin.jvm.JvmStatic

/**
 * Types of the languages.
 *
 * @property iso ISO code of the language.
 */
enum class LanguageEnum(var iso: String) {
    BG("bg"), // Bulgaria
    DE("de"), // Germany
    EN("en"), // Default
    FR("fr"), // France
    IT("it"), // Italy
    NL("nl"), // Dutch
    PL("pl"), // Poland
    PT("pt"), // Portugal
    RO("ro"), // Romania
    VI("vi"); // Vietnam

    /**
     * Compares language ISO code.
     *
     * @param id Language ISO code.
     * @return True if comparison returns true, otherwise false.
     */
    private fun compare(id: String): Boolean {
        return iso == id
    }

    companion object {
        /**
         * Method returns type of language.
         *
         * @param id Key.
         * @return [LanguageEnum] Type of language, by default [LanguageEnum.EN].
         */
        @JvmStatic
        fun getValue(id: String): LanguageEnum {
            // Matches iso exactly and case-sensitively. Any unmatched id, including "DE", falls
            // back to EN rather than failing.
            val les = values()
            val length = les.size
            for (i in 0 until length) {
                if (les[i].compare(id)) return les[i]
            }
            println("Value not found, use default")
            return EN
        }

        /**
         * Unlike getValue, an unknown iso throws NoSuchElementException instead of returning EN.
         */
        @JvmStatic
        fun getByIso(iso: String) = LanguageEnum.values().first { it.iso == iso }
    }
}
