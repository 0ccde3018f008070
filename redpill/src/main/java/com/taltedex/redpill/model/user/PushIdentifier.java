/*
 * A serializable value object of four strings whose JSON keys are fixed to snake_case names such
 * as os_type and device_name.
 */
package com.taltedex.redpill.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushIdentifier implements Serializable {

    @SerializedName("os_type")
    @Expose
    private String mOsType;

    @SerializedName("identifier")
    @Expose
    private String mIdentifier;

    @SerializedName("build_type")
    @Expose
    private String mBuildType;

    @SerializedName("device_name")
    @Expose
    private String mDeviceName;

    public String getOsType() {
        return mOsType;
    }

    public void setOsType(String osType) {
        this.mOsType = osType;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(String identifier) {
        this.mIdentifier = identifier;
    }

    public String getBuildType() {
        return mBuildType;
    }

    public void setBuildType(String buildType) {
        this.mBuildType = buildType;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }
}
