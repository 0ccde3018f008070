/*
 * Loads the list of used libraries and shows it through a list adapter, tied to the view's window
 * attach and detach events. onAttachedToWindow subscribes to the use case through the injected
 * ThreadTransformer. Each emitted list is bound into the shared adapter, and then the adapter is
 * handed to the view. The Unsubscriber created in the constructor holds that subscription so
 * onDetachedFromWindow can cancel it. This stops a late result from touching a detached view.
 */
package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.domain.usecases.general.GetUsedLibrariesUseCase;
import com.taltedex.acid.presentation.models.UsedLibraryModel;
import com.taltedex.acid.presentation.presenters.UsedLibrariesPresenter;
import com.taltedex.acid.presentation.views.UsedLibrariesView;
import com.taltedex.acid.presentation.views.adapters.UsedLibrariesAdapter;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.rx.UnsubscriberFactory;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public final class UsedLibrariesPresenterImpl implements UsedLibrariesPresenter {

    private final UsedLibrariesView mView;
    private final UsedLibrariesAdapter mAdapter;
    private final GetUsedLibrariesUseCase mUsedLibraries;
    private final ThreadTransformer mThreadTransformer;

    /**
     * Created once per presenter from the factory, and shared by the attach and detach callbacks.
     */
    private final Unsubscriber mSubscription;

    @Inject
    public UsedLibrariesPresenterImpl(UsedLibrariesView view, UsedLibrariesAdapter adapter, GetUsedLibrariesUseCase usedLibraries,
                                      UnsubscriberFactory unsubscriberFactory, ThreadTransformer threadTransformer) {
        mView = view;
        mAdapter = adapter;
        mUsedLibraries = usedLibraries;
        mThreadTransformer = threadTransformer;

        mSubscription = unsubscriberFactory.get();
    }

    @Override
    public void onAttachedToWindow() {
        // Adding the subscription to mSubscription is what lets onDetachedFromWindow cancel it. A
        // subscription made outside this container would keep running after detach.
        mSubscription.add(mUsedLibraries.get().compose(mThreadTransformer.applySchedulers())
                .subscribe(new Action1<List<UsedLibraryModel>>() {
                    @Override
                    public void call(List<UsedLibraryModel> usedLibraryModels) {
                        // The data is bound before displayUsedLibraries is called, so the view
                        // always receives an adapter that already holds the latest list.
                        mAdapter.bindData(usedLibraryModels);
                        mView.displayUsedLibraries(mAdapter);
                    }
                }));
    }

    @Override
    public void onDetachedFromWindow() {
        mSubscription.unsubscribe();
    }
}
