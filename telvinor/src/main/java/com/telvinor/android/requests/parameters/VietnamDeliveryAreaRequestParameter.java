/*
 * Request parameter that names a country, a language and a Vietnam delivery area, filled through
 * setters and summarised by getParameters.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.deprecateddata.VietnamDeliveryArea;
import com.telvinor.android.repositories.config.country.Country;

public class VietnamDeliveryAreaRequestParameter implements RequestParameter {

    private Country country;
    private VietnamDeliveryArea vietnamDeliveryArea;
    private String language;

    public VietnamDeliveryAreaRequestParameter(){

    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public VietnamDeliveryArea getVietnamDeliveryArea() {
        return vietnamDeliveryArea;
    }

    public void setVietnamDeliveryArea(VietnamDeliveryArea vietnamDeliveryArea) {
        this.vietnamDeliveryArea = vietnamDeliveryArea;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Country and the delivery area must both be set before this is called, as neither is
     * null-checked. A null language prints as the text null through string concatenation. Only the
     * node id of the area is included, not its name.
     */
    @Override
    public String getParameters() {
        return "VietnamDeliveryAreaRequestParameter(" + country.getCountryInternalCode() + ", " + language + ", " + vietnamDeliveryArea.getNodeId() + ")";
    }
}
