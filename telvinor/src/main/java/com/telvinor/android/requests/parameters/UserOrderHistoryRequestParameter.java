/*
 * Request parameter for a paged order-history request, filled through setters and summarised by
 * getParameters as a one-line string. The object fields stay null and page stays 0 until they are
 * set.
 */
package com.telvinor.android.requests.parameters;

import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.user.UserInfo;

public class UserOrderHistoryRequestParameter implements RequestParameter {

    private Country country;
    private UserInfo userAccount;
    private String clientId;
    private String email;
    private int page;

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

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Starts from the plain email and clientId. A logged-in account replaces the email with its
     * user name. When its credentials are non-null, the client id becomes "true" for non-empty
     * credentials or "false" for "", while null credentials keep the raw clientId. For example, a
     * logged-in user with credentials "abc" on page 2 yields (userName, true, code, 2, sitecode).
     * country must be set, since it is not null-checked.
     */
    @Override
    public String getParameters() {

        String emailMask = email;
        String clientIdMask = clientId;

        if(userAccount != null && userAccount.isLoggedIn()){
            emailMask = userAccount.getUserName();
            if(userAccount.getCredentials() != null){
                if(!userAccount.getCredentials().equals("")){
                    clientIdMask = "true";
                }else{
                    clientIdMask = "false";
                }
            }
        }

        return "UserOrderHistoryRequestParameter(" + emailMask + ", " + clientIdMask + ", " + country.getCountryInternalCode() + ", " + page + ", " + country.getSitecode() +")";
    }

}
