/*
 * Settings screen view that wires a toolbar and a push-notification switch to a SettingsPresenter.
 * After inflation it binds child views, injects the presenter from a scoped graph built with a
 * module around this view, sets up the toolbar, then hands control to the presenter. The presenter
 * drives the view through setPushNotificationListener and setPushNotificationsEnabled. User
 * toggles flow back to the presenter's checked on/off callbacks.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.modules.viewgroups.SettingsScreenModule;
import com.taltedex.acid.presentation.presenters.SettingsPresenter;
import com.taltedex.acid.presentation.views.SettingsView;

import flow.Flow;

import javax.inject.Inject;

public class SettingsViewGroup extends LinearLayout implements SettingsView {

    @InjectView(R.id.settings_toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.settings_push_notifications_switch)
    SwitchCompat mPushNotificationSwitch;

    @InjectView(R.id.settings_push_notification_container)
    ViewGroup mPushNotificationContainer;

    @Inject
    SettingsPresenter mSettingsPresenter;

    public SettingsViewGroup(Context context) {
        super(context);
    }

    public SettingsViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound before the presenter is injected and notified, because setupToolbar
        // and the presenter's calls into this view dereference these fields.
        ButterKnife.inject(this);
        AcidApplication.getScopedGraph(new SettingsScreenModule(this)).inject(this);
        setupToolbar();
        mSettingsPresenter.onFinishInflate();
    }

    private void setupToolbar() {
        mToolbar.setNavigationIcon(R.drawable.ic_nav_back);
        mToolbar.setNavigationOnClickListener(view -> Flow.get(getContext()).goBack());
        mToolbar.setTitle(getResources().getString(R.string.settings_title));
    }

    @Override
    public void setPushNotificationListener() {
        // A tap anywhere in the container flips the switch. That fires the checked-change listener
        // below, so both paths reach the presenter the same way.
        mPushNotificationContainer.setOnClickListener(view -> {
            if (mPushNotificationSwitch.isChecked()) {
                mPushNotificationSwitch.setChecked(false);
            } else {
                mPushNotificationSwitch.setChecked(true);
            }
        });
        mPushNotificationSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mSettingsPresenter.onPushNotificationCheckedOn();
            } else {
                mSettingsPresenter.onPushNotificationCheckedOff();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        mSettingsPresenter.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    public void setPushNotificationsEnabled(boolean isEnabled) {
        // setChecked fires the checked-change listener when the state actually changes. Once
        // setPushNotificationListener has run, presenter-driven updates also call back
        // onPushNotificationCheckedOn or Off.
        mPushNotificationSwitch.setChecked(isEnabled);
    }
}
