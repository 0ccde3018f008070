/*
 * Screen that lists used libraries in a RecyclerView under a toolbar with a back button. After
 * inflation it binds child views and injects its presenter from a scoped graph built around this
 * view. Attaching to the window notifies the presenter and configures the toolbar, and detaching
 * unhooks the toolbar and notifies the presenter. The presenter supplies content by calling
 * displayUsedLibraries with an adapter.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.modules.viewgroups.UsedLibrariesViewModule;
import com.taltedex.acid.presentation.presenters.UsedLibrariesPresenter;
import com.taltedex.acid.presentation.views.UsedLibrariesView;
import com.taltedex.acid.presentation.views.adapters.UsedLibrariesAdapter;

import flow.Flow;

import javax.inject.Inject;

public class UsedLibrariesViewGroup extends LinearLayout implements UsedLibrariesView {

    @InjectView(R.id.tbUsedLibraries) Toolbar mToolbar;
    @InjectView(R.id.used_libraries) RecyclerView mUsedLibrariesContent;
    @Inject UsedLibrariesPresenter mPresenter;

    public UsedLibrariesViewGroup(Context context) {
        super(context);
    }

    public UsedLibrariesViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UsedLibrariesViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
        AcidApplication.getScopedGraph(new UsedLibrariesViewModule(this)).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter is told about attachment before the toolbar is set up. Both rely on
        // onFinishInflate having already filled mPresenter and mToolbar.
        mPresenter.onAttachedToWindow();
        initToolbar();
    }

    private void initToolbar() {
        mToolbar.setTitle(R.string.used_libraries);
        mToolbar.setNavigationIcon(R.drawable.ic_nav_back);
        mToolbar.setNavigationOnClickListener(view -> Flow.get(getContext()).goBack());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the navigation listener drops the lambda that captures this view. initToolbar
        // sets it again if the view is reattached.
        mToolbar.setNavigationOnClickListener(null);
        mPresenter.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    public void displayUsedLibraries(UsedLibrariesAdapter usedLibrariesAdapter) {
        mUsedLibrariesContent.setHasFixedSize(true);
        mUsedLibrariesContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mUsedLibrariesContent.setAdapter(usedLibrariesAdapter);
    }
}
