/*
 * Language-taking overloads of the rating formatters, which pass the language's ISO code to the
 * code-based versions.
 */
package com.telvinor.android

import com.telvinor.android.common.ext.asRating
import com.telvinor.android.common.ext.asRatingString
import com.telvinor.android.domain.config.model.Language

fun Number.asRating(language: Language) = asRating(language.iso)

fun Number.asRatingString(language: Language) = asRatingString(language.iso)
