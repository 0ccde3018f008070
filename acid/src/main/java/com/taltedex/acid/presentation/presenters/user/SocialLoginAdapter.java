package com.taltedex.acid.presentation.presenters.user;

import android.support.annotation.Nullable;

/**
 * This interface is a contract for all social providers of login.
 */
public interface SocialLoginAdapter {
    /**
     * Starts the provider's login flow. The callback may be null.
     */
    void login(@Nullable LoginAdapterCallback adapterCallback);
}
