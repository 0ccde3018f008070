/*
 * Exposes a single getter for the current Language.
 */
package com.telvinor.android.domain.language.repository;

import com.telvinor.android.domain.config.model.Language;

public interface LanguageRepository {
    Language getCurrentLanguage();
}
