/*
 * Result of a login request, next to the inherited error. It holds the account, whether the login
 * was social, the two-factor data, the orders to import and a social result code. Each field is
 * set separately through its setter. Object fields start null, and socialLogin starts false.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.repositories.authentication.result.TwoFactorAuthentication;
import com.telvinor.android.repositories.user.UserInfo;

public class UserLoginRequestResult extends RequestResult {
    private UserInfo userAccount;
    private boolean socialLogin;
    private TwoFactorAuthentication twoFactorAuthentication;
    private String ordersToImport;
    private Integer socialResult;

    public UserInfo getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserInfo userAccount) {
        this.userAccount = userAccount;
    }

    public boolean isSocialLogin() {
        return socialLogin;
    }

    /**
     * Named setIsSocialLogin, while the matching getter is isSocialLogin.
     */
    public void setIsSocialLogin(boolean socialLogin) {
        this.socialLogin = socialLogin;
    }

    public TwoFactorAuthentication getTwoFactorAuthentication() {
        return twoFactorAuthentication;
    }

    public void setTwoFactorAuthentication(TwoFactorAuthentication twoFactorAuthentication) {
        this.twoFactorAuthentication = twoFactorAuthentication;
    }

    public String getOrdersToImport() {
        return ordersToImport;
    }

    public void setOrdersToImport(String ordersToImport) {
        this.ordersToImport = ordersToImport;
    }

    /**
     * A boxed Integer, so null means no social result was set, unlike a zero code.
     */
    public Integer getSocialResult() {
        return socialResult;
    }

    public void setSocialResult(Integer socialResult) {
        this.socialResult = socialResult;
    }
}
