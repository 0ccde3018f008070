/*
 * Saves user detail values to the user shared preferences on the io dispatcher. The class is its
 * own coroutine scope, so the first access to the preferences in init and each update run in the
 * background, each wrapped in a named trace.
 */
package com.telvinor.android.repositories.user

import com.telvinor.android.common.performance.FirebaseTrace
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserDetailsRepositoryImpl @Inject constructor(
        private val dispatchers: CoroutineContextProvider
) : UserDetailsRepository, CoroutineScope {

    /**
     * Read on each launch, so every coroutine started here uses dispatchers.io.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    init {
        launch {
            // Loads the user preferences off the main thread
            FirebaseTrace("user_details_repository_init").trace {
                Prefs.User.prefs
            }
        }
    }

    override fun update(details: Map<UserDetail, String>) {
        launch {
            FirebaseTrace("user_details_repository_update").trace {
                // One editor collects every entry and a single apply writes them together, so an
                // empty map applies an editor with no changes.
                val transaction = Prefs.User.prefs.edit()
                details.forEach { it.key.pref.set(it.value, transaction) }
                transaction.apply()
            }
        }
    }
}
