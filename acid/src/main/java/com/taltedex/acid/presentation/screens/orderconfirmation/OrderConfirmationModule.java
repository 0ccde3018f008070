/*
 * Declares the order-confirmation screen's dependencies for a Dagger 1 graph that extends the
 * activity graph and also takes in SelfServiceModule's bindings. The module holds the view it is
 * built with and hands it out as OrderConfirmationContract.View. Most other methods return their
 * injected implementation under its interface type. Three of them build views from the
 * UiContext-qualified Context.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation;

import android.content.Context;

import com.taltedex.acid.domain.modules.SelfServiceModule;
import com.taltedex.acid.domain.notification.OrderNotificationService;
import com.taltedex.acid.domain.notification.OrderNotificationServiceImpl;
import com.taltedex.acid.domain.usecases.features.GetSupportedContactOption;
import com.taltedex.acid.domain.usecases.features.implementations.GetSupportedContactOptionUseCase;
import com.taltedex.acid.presentation.modules.AcidActivityModule;
import com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall;
import com.taltedex.acid.presentation.screens.common.actions.MakePhoneCallImpl;
import com.taltedex.acid.presentation.screens.orderconfirmation.process.OrderConfirmationProcess;
import com.taltedex.acid.presentation.screens.orderconfirmation.process.OrderConfirmationProcessImpl;
import com.taltedex.acid.presentation.screens.orderconfirmation.supportviews.FoodoraSupportView;
import com.taltedex.acid.presentation.screens.orderconfirmation.supportviews.PhoneSupportView;
import com.taltedex.acid.presentation.views.activities.UiContext;
import com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapter;
import com.taltedex.acid.presentation.views.adapters.ocp.OCPItemContainerAdapterImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(addsTo = AcidActivityModule.class, includes = {SelfServiceModule.class}, injects = OrderConfirmationView.class)
public class OrderConfirmationModule {

    // Held for the module's lifetime and returned unchanged by providesView.
    private final OrderConfirmationContract.View mView;

    public OrderConfirmationModule(OrderConfirmationContract.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public OrderConfirmationContract.View providesView() {
        return mView;
    }

    // @Singleton means one instance per graph, built with the UI context rather than an
    // application context.
    @Provides
    @Singleton
    public FoodoraSupportView providesFoodoraSupportView(@UiContext Context context) {
        return new FoodoraSupportView(context);
    }

    @Provides
    @Singleton
    public LiveTrackingView providesLiveTrackingView(@UiContext Context context) {
        return new LiveTrackingView(context);
    }

    @Provides
    @Singleton
    public PhoneSupportView providesPhoneSupportView(@UiContext Context context, MakePhoneCall makePhoneCall) {
        // The view's constructor takes (makePhoneCall, context), the reverse of this method's
        // parameter order.
        return new PhoneSupportView(makePhoneCall, context);
    }

    // Without @Singleton, each injection receives whatever the implementation's binding produces
    // at that moment.
    @Provides
    public OrderConfirmationProcess providesProcess(final OrderConfirmationProcessImpl process) {
        return process;
    }

    @Provides
    public OrderNotificationService provideOrderNotificationService(final OrderNotificationServiceImpl service) {
        return service;
    }

    @Provides
    @Singleton
    public OrderConfirmationContract.Presenter providesPresenter(final OrderConfirmationPresenter presenter) {
        return presenter;
    }

    // Package-private, yet still callable from the adapter because both sit in this package.
    @Provides
    @Singleton
    GetSupportedContactOption providesGetSupportedContactOption(GetSupportedContactOptionUseCase getSupportedContactOption) {
        return getSupportedContactOption;
    }

    @Provides
    @Singleton
    public OCPItemContainerAdapter providesItemAdapter(OCPItemContainerAdapterImpl itemAdapter) {
        return itemAdapter;
    }

    // Also package-private; the phone-call action is shared as one instance within the graph.
    @Provides
    @Singleton
    MakePhoneCall providesMakePhoneCaller(MakePhoneCallImpl phoneCaller) {
        return phoneCaller;
    }
}
