/*
 * Data class carrying an Android Intent, as returned for Google sign-in.
 */
package com.taltedex.acid.data.googleservices.credential

import android.content.Intent

data class IntentWrapper(val intent: Intent)
