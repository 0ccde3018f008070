/*
 * Splash screen that locks to portrait, injects its presenter from a scoped graph and hands
 * control to it. startAcidActivity launches AcidActivity with the original intent's data.
 */
package com.taltedex.acid.presentation.views.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.presentation.modules.SplashActivityModule;
import com.taltedex.acid.presentation.presenters.SplashActivityPresenter;
import com.taltedex.acid.presentation.views.SplashActivityView;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity implements SplashActivityView {

    @Inject
    SplashActivityPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ObjectGraph splashActivityScopedGraph = AcidApplication.getScopedGraph(new SplashActivityModule(this));
        // Injection must come before mPresenter is used, since it is null until then.
        splashActivityScopedGraph.inject(this);

        mPresenter.onCreate();
    }

    @Override
    public void startAcidActivity() {
        Intent intent = new Intent(this, AcidActivity.class);
        // Carries over the incoming data URI, so a link that opened the splash reaches
        // AcidActivity.
        intent.setData(getIntent().getData());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // Zero for both animations removes the transition together with
        // FLAG_ACTIVITY_NO_ANIMATION.
        overridePendingTransition(0, 0);
    }

}
