/*
 * Binds the AppForegroundState interface to AppForegroundStateImpl as a per-graph singleton by
 * returning the injected implementation unchanged; complete = false leaves the implementation's
 * own binding to the rest of the graph.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.data.appforeground.AppForegroundState;
import com.taltedex.acid.data.appforeground.implementation.AppForegroundStateImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, library = true)
public class AppForegroundModule {

    @Provides
    @Singleton
    AppForegroundState providesUpdateForegroundState(final AppForegroundStateImpl appForegroundState) {
        return appForegroundState;
    }

}
