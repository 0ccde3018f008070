/*
 * Request parameter that carries a country and a user account, and whose getParameters renders
 * them as a one-line description of an address-list request.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.user.UserInfo;

public class UserAddressListRequestParameter implements RequestParameter{

    private Country country;
    private UserInfo userAccount;

    public UserAddressListRequestParameter(){

    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public UserInfo getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserInfo userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Both userAccount and country must be set before this is called, since neither is
     * null-checked. The credentials never appear in the output, only whether they are empty: null
     * or "" prints true, and any other value prints false.
     */
    @Override
    public String getParameters() {
        String credentialsMask = "";
        if(userAccount.getCredentials() != null){
            credentialsMask = userAccount.getCredentials();
        }
        return "UserAddressListRequestParameter(" + userAccount.getUserName() + ", " + credentialsMask.equals("") + ", " + country.getCountryInternalCode() + ", " + country.getSitecode() +")";
    }

}
