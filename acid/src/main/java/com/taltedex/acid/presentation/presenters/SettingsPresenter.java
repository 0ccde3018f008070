/*
 * Contract receiving a settings view's inflation, its detach, and the push-notification toggle
 * turning on or off.
 */
package com.taltedex.acid.presentation.presenters;

public interface SettingsPresenter {
    void onFinishInflate();

    void onPushNotificationCheckedOn();

    void onPushNotificationCheckedOff();

    void onDetachedFromWindow();
}
