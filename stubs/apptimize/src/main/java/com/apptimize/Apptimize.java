package com.apptimize;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Apptimize SDK (com.apptimize.Apptimize). There is no Apptimize dashboard here:
 * every test runs its baseline (the code's default variant), every feature flag is off, and the
 * tests run so far are the ones the device counts as enrolled in.
 */
public final class Apptimize {
    private static final String BASELINE = "baseline";
    private static final Map<String, ApptimizeTestInfo> tests = new LinkedHashMap<>();
    private static OnExperimentRunListener listener;

    private Apptimize() {
    }

    public interface OnExperimentRunListener {
        void onExperimentRun(String experimentName, String variantName, boolean isFirstRun);
    }

    public static void runTest(String testName, ApptimizeTest test) {
        boolean firstRun;
        synchronized (tests) {
            firstRun = !tests.containsKey(testName);
            if (firstRun) tests.put(testName, new ApptimizeTestInfo((long) tests.size() + 1, testName, BASELINE));
        }
        test.baseline();
        if (listener != null) listener.onExperimentRun(testName, BASELINE, firstRun);
    }

    /** The tests run so far, by name. */
    public static Map<String, ApptimizeTestInfo> getTestInfo() {
        synchronized (tests) {
            return new LinkedHashMap<>(tests);
        }
    }

    public static boolean isFeatureFlagOn(String featureFlagName) {
        return false;
    }

    public static void setOnExperimentRunListener(OnExperimentRunListener onExperimentRunListener) {
        listener = onExperimentRunListener;
    }
}
