/*
 * Receives a social login's outcome as an Authorization with a provider name, a cancellation, or
 * an error.
 */
package com.taltedex.acid.presentation.presenters.user;

import com.taltedex.redpill.model.user.Authorization;

/**
 * A callback that handles failures and success of social login.
 */
public interface LoginAdapterCallback {
    void onLogin(Authorization authorization, String loginProvider);

    void onCancel();

    void onError(Throwable throwable);

    /**
     * Unchecked, so it can go to onError; FacebookLoginAdapter raises it for a missing email
     * permission, holding only the permission name.
     */
    final class PermissionException extends RuntimeException {

        private String mPermissionName;

        public PermissionException(String permissionName) {
            mPermissionName = permissionName;
        }

        public String getPermissionName() {
            return mPermissionName;
        }
    }
}
