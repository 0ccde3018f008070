/*
 * Provides the order summary view and presenter to a graph that extends the AppModule graph, for
 * injection into OrderSummaryLayout. The view is fixed when the module is constructed. The
 * presenter interface is satisfied by whatever the graph builds for OrderSummaryPresenterImpl.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.presenters.OrderSummaryPresenter;
import com.taltedex.acid.presentation.presenters.implementations.OrderSummaryPresenterImpl;
import com.taltedex.acid.presentation.views.OrderSummaryView;
import com.taltedex.acid.presentation.views.viewgroups.OrderSummaryLayout;

import dagger.Module;
import dagger.Provides;

@Module(
        addsTo = AppModule.class,
        injects = {
                OrderSummaryLayout.class
        }
)
public class OrderSummaryModule {

    private final OrderSummaryView mView;

    public OrderSummaryModule(OrderSummaryView view) {
        this.mView = view;
    }

    @Provides
    public OrderSummaryView providesOrderSummaryView() {
        return mView;
    }

    @Provides
    public OrderSummaryPresenter providesOrderSummaryPresenter(OrderSummaryPresenterImpl orderSummaryPresenter) {
        return orderSummaryPresenter;
    }
}
