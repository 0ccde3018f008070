/*
 * Holds seven string key constants for device, platform and app version details; the interface
 * declares no methods.
 */
package com.taltedex.acid.data.storage.models;

public interface OrderStatisticsModel {

    String DEVICE_MODEL = "device_model";
    String ANDROID_PRE_INSTALL = "android_preinstall";
    String ANDROID_ID = "android_id";
    String API_LEVEL = "android_api_level";
    String VERSION = "android_version";
    String APP_VERSION = "app_version";
    String PLATFORM = "platform";

}
