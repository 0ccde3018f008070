/*
 * Supplies the Intent that starts the Google sign-in flow.
 */
package com.taltedex.acid.presentation.helpers.googleservices;

import android.content.Intent;

public interface GoogleSignInIntentProvider {
    Intent getSignInIntent();
}
