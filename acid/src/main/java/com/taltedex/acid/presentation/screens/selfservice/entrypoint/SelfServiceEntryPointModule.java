/*
 * Supplies the self-service entry-point screen's dependencies. It returns the view it was built
 * with, binds the presenter and adapter interfaces to their concrete classes, and assembles a
 * VersatileAdapter from item delegates. All four providers are singletons, so each value is shared
 * within the graph this module joins.
 */
package com.taltedex.acid.presentation.screens.selfservice.entrypoint;

import com.taltedex.acid.domain.modules.SelfServiceModule;
import com.taltedex.acid.presentation.common.VersatileAdapter;
import com.taltedex.acid.presentation.common.VersatileAdapterImpl;
import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.screens.common.delegates.SpacingItemDelegate;
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceEntryPointAdapter;
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceEntryPointAdapterImpl;
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceOrderDetailsItemDelegate;
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceQuestionItemDelegate;
import com.taltedex.acid.presentation.screens.selfservice.entrypoint.adapter.SelfServiceTitleItemDelegate;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * addsTo means this module extends a graph that already holds AppModule, rather than starting a
 * graph of its own.
 */
@dagger.Module(
  addsTo = AppModule.class,
  includes = SelfServiceModule.class,
  injects = SelfServiceEntryPointView.class
)
public class SelfServiceEntryPointModule {
    private SelfServiceEntryPointView view;

    /**
     * The view must be passed in because there is no no-argument constructor.
     */
    public SelfServiceEntryPointModule(SelfServiceEntryPointView view) {
        this.view = view;
    }

    @Provides @Singleton
    SelfServiceEntryPoint.View providesSelfServiceEntryPointView() {
        return view;
    }

    @Provides @Singleton
    VersatileAdapter providesVersatileAdapter(PriceFormatter priceFormatter) {
        // Three of the delegates are shared INSTANCE values. Only the order-details delegate is
        // created here, since it needs the formatter.
        return new VersatileAdapterImpl(
          SelfServiceTitleItemDelegate.INSTANCE,
          SelfServiceQuestionItemDelegate.INSTANCE,
          SpacingItemDelegate.INSTANCE,
          new SelfServiceOrderDetailsItemDelegate(priceFormatter)
        );
    }

    @Provides @Singleton
    SelfServiceEntryPointAdapter providesSelfServiceEntryPointAdapter(SelfServiceEntryPointAdapterImpl adapterImpl) {
        return adapterImpl;
    }

    @Provides @Singleton
    SelfServiceEntryPoint.Presenter providesSelfServiceEntryPointPresenter(SelfServiceEntryPointPresenter presenter) {
        return presenter;
    }
}
