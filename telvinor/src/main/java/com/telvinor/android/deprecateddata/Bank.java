package com.telvinor.android.deprecateddata;

import java.io.Serializable;

/** An iDEAL bank; mobileWebsite is the address of its mobile banking. */
public class Bank implements Serializable {
    private String bankId;
    private String name;
    private String mobileWebsite;

    public String getBankId() { return bankId; }

    public void setBankId(String bankId) { this.bankId = bankId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getMobileWebsite() { return mobileWebsite; }

    public void setMobileWebsite(String mobileWebsite) { this.mobileWebsite = mobileWebsite; }
}
