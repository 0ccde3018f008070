/*
 * Supplies the order item screen's view, its presenter and a FootNoteUtil to a graph that extends
 * the AppModule graph, so AppModule bindings can satisfy OrderItemPresenterImpl's own
 * dependencies. The view comes in through the constructor. The presenter is built by the graph and
 * handed back under its interface type.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.presenters.OrderItemPresenter;
import com.taltedex.acid.presentation.presenters.implementations.OrderItemPresenterImpl;
import com.taltedex.acid.presentation.views.OrderItemView;
import com.taltedex.acid.presentation.views.viewgroups.OrderItemViewGroup;
import com.taltedex.acid.utils.FootNoteUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = {
                OrderItemViewGroup.class
        }
)
public class OrderItemModule {

    private final OrderItemView mView;

    public OrderItemModule(OrderItemView view) {
        this.mView = view;
    }

    @Provides
    public OrderItemView providesOrderItemView() {
        return mView;
    }

    @Provides
    @Singleton
    public FootNoteUtil provideFootNoteUtil() {
        return new FootNoteUtil();
    }

    @Provides
    public OrderItemPresenter providesOrderItemPresenter(OrderItemPresenterImpl orderItemPresenter) {
        return orderItemPresenter;
    }
}
