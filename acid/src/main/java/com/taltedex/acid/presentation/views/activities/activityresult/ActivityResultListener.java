/*
 * Handles an activity result; a true return counts as consumed.
 */
package com.taltedex.acid.presentation.views.activities.activityresult;

import android.content.Intent;

public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
