package com.telvinor.android.repositories.user;

import com.telvinor.android.domain.user.User;

public interface UserRepository {
    User getUser();

    /** Stores the user; a logged-out User logs out. */
    void update(User user);

    /** Password given at checkout, used as credentials until a login brings a token. */
    void setPassword(String password);

    void clearOldOrdersMaxCount();

    /** The e-mail address the user gave with the last order. */
    void updateEmail(String email);
}
