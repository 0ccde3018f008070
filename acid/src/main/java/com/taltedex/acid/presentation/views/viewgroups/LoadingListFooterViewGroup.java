/*
 * List footer that shows or hides a progress bar and hands each footer model to its presenter,
 * which is also told when the view is attached and detached. After inflation it injects its
 * presenter from an application scoped graph extended with a module bound to this view. It then
 * binds the progress bar, so both fields are set before the first attach.
 */
package com.taltedex.acid.presentation.views.viewgroups;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taltedex.acid.AcidApplication;
import com.taltedex.acid.R;
import com.taltedex.acid.presentation.models.LoadingFooterModel;
import com.taltedex.acid.presentation.modules.viewgroups.LoadingListFooterViewGroupModule;
import com.taltedex.acid.presentation.presenters.LoadingListFooterPresenter;
import com.taltedex.acid.presentation.views.LoadingListFooterView;
import com.taltedex.acid.presentation.views.components.AcidProgressBar;

import javax.inject.Inject;

public class LoadingListFooterViewGroup extends RelativeLayout implements LoadingListFooterView {

    @InjectView(R.id.loading_list_progress_bar) AcidProgressBar progressBar;

    @Inject LoadingListFooterPresenter presenter;

    public LoadingListFooterViewGroup(Context context) {
        super(context);
    }

    public LoadingListFooterViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingListFooterViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unlike attach, the presenter hears of detach only after the framework's own detach has
        // run.
        presenter.onDetachedFromWindow();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the footer layout.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void displayFooter(LoadingFooterModel model) {
        presenter.attachModel(model);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection and binding happen only here, so a footer built in code through a constructor,
        // without inflation, has neither a presenter nor a progress bar.
        AcidApplication.getScopedGraph(new LoadingListFooterViewGroupModule(this))
                .inject(this);
        ButterKnife.inject(this);
    }
}
