/*
 * Loads a translated string by page, section and key, applies each replaceWords substitution in
 * iteration order, then wraps the result in the optional prefix and suffix, writing it into the
 * shared ObjectRef.
 */
package com.telvinor.android.ui.widget

import com.telvinor.android.common.TextProviderImpl
import kotlin.jvm.internal.Ref

internal class TranslatableTextFormatter(
    private val text: Ref.ObjectRef<String>,
    private val translatableText: TranslatableText
) : (String, String, String) -> Unit {

    override fun invoke(page: String, section: String, string: String) {
        text.element = TextProviderImpl.get(page, section, string)
        translatableText.replaceWords.forEach { item ->
            text.element = text.element?.replace(item.key, item.value)
        }

        text.element = "${translatableText.prefix ?: ""}${text.element}${translatableText.suffix ?: ""}"
    }
}
