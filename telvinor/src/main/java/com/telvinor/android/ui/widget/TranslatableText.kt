package com.telvinor.android.ui.widget

/** The translation keys a view shows, with the edits applied to the looked-up text. */
internal class TranslatableText(
    val text: Triple<String, String, String>?,
    val description: Triple<String, String, String>?
) {
    val replaceWords = linkedMapOf<String, String>()
    var prefix: String? = null
    var suffix: String? = null
}
