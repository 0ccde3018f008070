/*
 * Turns a finished Google sign-in task into an Authorization, or null when the task did not
 * succeed.
 */
package com.taltedex.acid.presentation.models.signin

import com.taltedex.redpill.model.user.Authorization
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

data class GoogleSignInResponseWrapper(val task: Task<GoogleSignInAccount>) {
    fun getAuthorization(): Authorization? {
        return if (task.isSuccessful) {
            Authorization().apply {
                // A missing token or email becomes an empty string rather than null.
                this.googleToken = task.result.idToken ?: ""
                this.email = task.result.email ?: ""
            }
        } else null
    }
}
