/*
 * Pairs a language's display name with its code as one value.
 */
package com.telvinor.android.newarch.general.tools.texts

data class Language(val languageName: String, val languageCode: String)
