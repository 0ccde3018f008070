/*
 * Result carrying the country URLs from an answer, next to the inherited error. The URLs are null
 * until set.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.deprecateddata.CountryURLs;

public class URLRequestResult extends RequestResult {
    private CountryURLs countryURLs;

    public CountryURLs getCountryURLs() {
        return countryURLs;
    }

    public void setCountryURLs(CountryURLs countryURLs) {
        this.countryURLs = countryURLs;
    }
}
