/*
 * Binds the three settings views from a layout source into SettingsViewGroup's fields and clears
 * them again. inject resolves each id through the ButterKnife finder and passes the field name so
 * a missing required view is reported by name. reset nulls the same fields.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

/**
 * A class used by ButterKnife to inject views into the SettingsViewGroup.
 *
 */
public class SettingsViewGroup$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final SettingsViewGroup target, Object source) {
        target.mToolbar = (Toolbar)finder.findRequiredView(source, R.id.settings_toolbar, "field 'mToolbar'");
        target.mPushNotificationSwitch = (SwitchCompat)finder.findRequiredView(source, R.id.settings_push_notifications_switch, "field 'mPushNotificationSwitch'");
        target.mPushNotificationContainer = (ViewGroup)finder.findRequiredView(source, R.id.settings_push_notification_container, "field 'mPushNotificationContainer'");
    }

    /**
     * Must null every field that inject sets, or the view group keeps holding that view.
     */
    public static void reset(SettingsViewGroup target) {
        target.mToolbar = null;
        target.mPushNotificationSwitch = null;
        target.mPushNotificationContainer = null;
    }

}
