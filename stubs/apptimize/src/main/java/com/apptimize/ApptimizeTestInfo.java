/*
 * IDs here count tests in run order, unlike Apptimize's dashboard IDs.
 */
package com.apptimize;

/**
 * Stand-in for Apptimize's information about a test the device is enrolled in.
 */
public final class ApptimizeTestInfo {
    private final Long testId;
    private final String testName;
    private final String enrolledVariantName;

    ApptimizeTestInfo(Long testId, String testName, String enrolledVariantName) {
        this.testId = testId;
        this.testName = testName;
        this.enrolledVariantName = enrolledVariantName;
    }

    public Long getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public String getEnrolledVariantName() {
        return enrolledVariantName;
    }
}
