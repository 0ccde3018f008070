/*
 * Holds one bank entry as an id, a display name and a flag, all written through setters; plain
 * Serializable data with no logic.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;

/** An iDEAL bank; mobileWebsite tells whether it has mobile banking. */
public class Bank implements Serializable {
    private String bankId;
    private String name;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean mobileWebsite;

    public String getBankId() { return bankId; }

    public void setBankId(String bankId) { this.bankId = bankId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public boolean isMobileWebsite() { return mobileWebsite; }

    public void setMobileWebsite(boolean mobileWebsite) { this.mobileWebsite = mobileWebsite; }
}
