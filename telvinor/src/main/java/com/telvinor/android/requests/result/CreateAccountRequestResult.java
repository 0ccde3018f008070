/*
 * Result of an account creation, next to the inherited error. It holds the user info and whether
 * the account is verified. The user info stays null and the flag false until they are set.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.repositories.user.UserInfo;

public class CreateAccountRequestResult extends RequestResult {
    private UserInfo userInfo;
    private boolean accountVerified;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isAccountVerified() {
        return accountVerified;
    }

    public void setAccountVerified(boolean accountVerified) {
        this.accountVerified = accountVerified;
    }
}
