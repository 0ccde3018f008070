/*
 * Adds language setters to the domain language repository; the LanguageEnum overload looks up the
 * Language by the enum's ISO code and delegates.
 */
package com.telvinor.android.repositories.config.language;

import com.telvinor.android.domain.config.model.Language;
import com.telvinor.android.repositories.enums.LanguageEnum;

public interface LanguageRepository extends com.telvinor.android.domain.language.repository.LanguageRepository {

    void setCurrentLanguage(Language language);

    default void setCurrentLanguage(LanguageEnum language) {
        setCurrentLanguage(Language.getByIso(language.getIso()));
    }
}
