/*
 * Sets up the process at start: crash-reporting logs, notification setup, and the root object
 * graph, which then injects this application. It then checks the stored session on a background
 * thread and only logs a failure, so start-up goes on either way. getScopedGraph extends the root
 * graph with further modules.
 */
package com.taltedex.acid

import android.app.Application
import com.taltedex.acid.config.NotificationConfigs
import com.taltedex.acid.domain.usecases.users.EnsureSessionIsValid
import com.taltedex.acid.presentation.modules.AcidApplicationModule
import com.taltedex.acid.presentation.modules.AppModule
import com.taltedex.acid.utils.logs.CrashReportingTree
import dagger.ObjectGraph
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AcidApplication : Application() {

    @Inject lateinit var ensureSessionIsValid: EnsureSessionIsValid

    override fun onCreate() {
        super.onCreate()
        Timber.plant(CrashReportingTree())
        NotificationConfigs.initialize(this)
        // scopedGraph must be set before any getScopedGraph call, or the lateinit read throws;
        // injecting before the session check fills ensureSessionIsValid.
        scopedGraph = ObjectGraph.create(AppModule(this)).plus(AcidApplicationModule())
        scopedGraph.inject(this)
        ensureSessionIsValid()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.w(it, "The stored session could not be validated") })
    }

    companion object {
        lateinit var scopedGraph: ObjectGraph
            private set

        @JvmStatic
        fun getScopedGraph(vararg modules: Any): ObjectGraph = scopedGraph.plus(*modules)
    }
}
