package com.ad4screen.sdk;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the Accengage SDK's A4S. No Accengage service runs here, so no process of the app
 * is its service process ("&lt;package&gt;:A4SService"); the app's own process answers false.
 */
public final class A4S {
    private static final String SERVICE_PROCESS_SUFFIX = ":A4SService";

    private A4S() {
    }

    public static boolean isInA4SProcess(Context context) {
        String process = Application.getProcessName();
        return process != null && process.equals(context.getPackageName() + SERVICE_PROCESS_SUFFIX);
    }
}
