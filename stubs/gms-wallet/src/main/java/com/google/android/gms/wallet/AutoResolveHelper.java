/*
 * A failed task returns at once as RESULT_ERROR; the library would first start the resolution of a
 * resolvable exception.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for play-services-wallet's AutoResolveHelper: hands the outcome of a Google Pay task
 * to the activity's onActivityResult under the request code: RESULT_OK with the PaymentData, or
 * RESULT_ERROR with the Status.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;
    private static final String EXTRA_STATUS = "com.google.android.gms.wallet.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent result = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                result.putExtra(PaymentData.EXTRA, done.getResult().toJson());
                resultCode = Activity.RESULT_OK;
            } else {
                Exception e = done.getException();
                result.putExtra(EXTRA_STATUS, new Status(e instanceof ApiException
                        ? ((ApiException) e).getStatusCode() : CommonStatusCodes.ERROR, String.valueOf(e)));
                resultCode = RESULT_ERROR;
            }
            try {
                activity.createPendingResult(requestCode, result, PendingIntent.FLAG_ONE_SHOT)
                        .send(activity, resultCode, result);
            } catch (PendingIntent.CanceledException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
