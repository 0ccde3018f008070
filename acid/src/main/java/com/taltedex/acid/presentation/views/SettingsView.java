/*
 * Declares setting the push notification state and attaching its listener.
 */
package com.taltedex.acid.presentation.views;

public interface SettingsView {
    void setPushNotificationsEnabled(boolean isEnabled);

    void setPushNotificationListener();
}
