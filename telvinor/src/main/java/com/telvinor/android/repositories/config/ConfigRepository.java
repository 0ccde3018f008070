package com.telvinor.android.repositories.config;

import androidx.lifecycle.LiveData;

import com.telvinor.android.domain.config.model.Language;
import com.telvinor.android.domain.country.model.Country;
import com.telvinor.android.repositories.config.country.JustEatCountries;
import com.telvinor.android.repositories.service.RequestResponse;

import java.util.List;

/**
 * The selected country and language, for the screens.
 */
public interface ConfigRepository {

    /**
     * Null until the countries are loaded.
     */
    Country getCountry();

    LiveData<Country> getCountryLiveData();

    LiveData<List<Country>> getCountryList();

    Language getCurrentLanguage();

    List<JustEatCountries.JustEatCountry> getJustEatCountryList();

    void loadJustEatCountries();

    /**
     * Loads the countries from the web service (blocking) and selects the stored or first one.
     */
    RequestResponse<? extends List<Country>> loadCountries();

    void changeCountry(Country country);

    void changeLanguage(Language language);

    boolean languageIsCountryDefault();
}
