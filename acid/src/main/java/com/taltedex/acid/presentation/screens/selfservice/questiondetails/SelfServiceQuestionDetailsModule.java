/*
 * Declares how the self-service question details screen gets its collaborators: a view handed in
 * by the caller, plus interface-to-implementation bindings for the presenter, the domain use case,
 * the actions and the list adapters. Every provides method is singleton-scoped, so each graph
 * built from one module instance holds one of each. The module extends an activity-level graph and
 * pulls in two further modules for their bindings.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails;

import com.taltedex.acid.domain.modules.SelfServiceModule;
import com.taltedex.acid.domain.selfservice.GetSelfServiceQuestionDetails;
import com.taltedex.acid.domain.selfservice.implementations.GetSelfServiceQuestionDetailsImpl;
import com.taltedex.acid.presentation.common.VersatileAdapter;
import com.taltedex.acid.presentation.common.VersatileAdapterImpl;
import com.taltedex.acid.presentation.modules.AcidActivityModule;
import com.taltedex.acid.presentation.screens.common.actions.MakePhoneCall;
import com.taltedex.acid.presentation.screens.common.actions.MakePhoneCallImpl;
import com.taltedex.acid.presentation.screens.common.actions.SendEmail;
import com.taltedex.acid.presentation.screens.common.actions.SendEmailImpl;
import com.taltedex.acid.presentation.screens.common.delegates.SpacingItemDelegate;
import com.taltedex.acid.presentation.screens.selfservice.livechat.LiveChatModule;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.ActionCTAItemDelegate;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.MultipleChoiceFormItemDelegate;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.QuestionExplanationItemDelegate;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.RestaurantCallCTAItemDelegate;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.SelfServiceQuestionDetailsAdapter;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.SelfServiceQuestionDetailsAdapterImpl;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.SingleChoiceFormItemDelegate;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter.TextFormItemDelegate;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.AccumulateLiveChatContext;
import com.taltedex.acid.presentation.screens.selfservice.questiondetails.state.AccumulateLiveChatContextImpl;
import com.taltedex.acid.utils.GetApiLevel;
import com.taltedex.acid.utils.GetApiLevelImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * addsTo means this module is meant to extend a graph built from AcidActivityModule rather than
 * stand alone; injects makes SelfServiceQuestionDetailsView the entry point whose fields this
 * graph fills.
 */
@Module(
        injects = SelfServiceQuestionDetailsView.class,
        addsTo = AcidActivityModule.class,
        includes = {
                SelfServiceModule.class,
                LiveChatModule.class,
        }
)
public class SelfServiceQuestionDetailsModule {

    // Supplied by the constructor and never reassigned, so a module instance is tied to a single
    // view.
    private SelfServiceQuestionDetailsContract.View view;

    public SelfServiceQuestionDetailsModule(SelfServiceQuestionDetailsContract.View  view) {
        this.view = view;
    }

    @Provides
    @Singleton
    SelfServiceQuestionDetailsContract.View providesView() {
        // Hands back the constructor's view unchanged; if it was null, injecting View yields null.
        return view;
    }

    @Provides
    @Singleton
    VersatileAdapter providesVersatileAdapter() {
        // Builds one adapter from seven shared delegate instances, one per item kind the question
        // details list can show; the singleton scope keeps this single adapter for the graph.
        return new VersatileAdapterImpl(
                MultipleChoiceFormItemDelegate.INSTANCE,
                SingleChoiceFormItemDelegate.INSTANCE,
                QuestionExplanationItemDelegate.INSTANCE,
                TextFormItemDelegate.INSTANCE,
                SpacingItemDelegate.INSTANCE,
                ActionCTAItemDelegate.INSTANCE,
                RestaurantCallCTAItemDelegate.INSTANCE
        );
    }

    @Provides
    @Singleton
    GetApiLevel provideApiLevel(GetApiLevelImpl getApiLevelImpl) {
        // Binds the interface to the implementation the graph builds, so everything that asks for
        // GetApiLevel receives that same object.
        return getApiLevelImpl;
    }

    @Provides
    @Singleton
    HandleFirstSelfServiceAction provideHandleFirstSelfServiceAction(HandleFirstSelfServiceActionImpl handleSelfService) {
        // HandleFirstSelfServiceActionImpl is obtained from the graph, so its own dependencies
        // must resolve there too.
        return handleSelfService;
    }

    @Provides
    @Singleton
    SelfServiceQuestionDetailsContract.Presenter providesPresenter(SelfServiceQuestionDetailsPresenter presenter) {
        // The presenter is built by the graph and exposed only through the contract interface that
        // the view requests.
        return presenter;
    }

    @Provides
    @Singleton
    GetSelfServiceQuestionDetails providesGetSelfServiceQuestionDetails(GetSelfServiceQuestionDetailsImpl getSelfServiceQuestionDetails) {
        return getSelfServiceQuestionDetails;
    }

    @Provides
    @Singleton
    AccumulateLiveChatContext providesAccumulateLiveChatContext(AccumulateLiveChatContextImpl impl) {
        // Returns the implementation as is; with singleton scope, all consumers in this graph
        // share one instance and whatever state it accumulates.
        return impl;
    }

    @Provides
    @Singleton
    MakePhoneCall providesPhoneCaller(MakePhoneCallImpl phoneCaller) {
        // Both the phone-call and email actions follow the same pattern of returning the injected
        // implementation under its interface.
        return phoneCaller;
    }

    @Provides
    @Singleton
    SendEmail providesSendEmail(SendEmailImpl sendEmail) {
        return sendEmail;
    }

    @Provides
    @Singleton
    SelfServiceQuestionDetailsAdapter providesSelfServiceChatFormsAdapter(SelfServiceQuestionDetailsAdapterImpl impl) {
        // Exposes the question details adapter implementation under its interface, one instance
        // per graph.
        return impl;
    }
}
