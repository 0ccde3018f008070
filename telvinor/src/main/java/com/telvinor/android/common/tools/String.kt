package com.telvinor.android.common.tools

import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.config.model.Language
import java.net.URLEncoder
import java.security.MessageDigest

fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

fun String.escapeForUrl(): String = URLEncoder.encode(this, "UTF-8")

/**
 * Replaces the placeholder with the translation of page, section and key.
 */
fun String.replace(placeholder: String, page: String, section: String, key: String): String =
    replace(placeholder, TextProviderImpl.get(page, section, key))

/**
 * A price as a screen reader should read it: the euro sign spelled out, no fixed spaces.
 */
fun String.toAccessibilityString(): String = replace('\u00A0', ' ').replace("€", " euro ").trim()

val Language.nameRes: Int
    get() = when (iso.lowercase()) {
        "bg" -> R.string.bulgarian
        "da" -> R.string.danish
        "de" -> R.string.german
        "fr" -> R.string.french
        "it" -> R.string.italian
        "nl" -> R.string.dutch
        "pl" -> R.string.polish
        "pt" -> R.string.portuguese
        "ro" -> R.string.romanian
        "vi" -> R.string.vietnamese
        else -> R.string.english
    }
