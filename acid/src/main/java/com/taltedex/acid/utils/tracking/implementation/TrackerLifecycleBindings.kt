/*
 * Forwards activity lifecycle callbacks to every injected third-party tracker and adds marketing
 * tracking on create and start. onCreate registers listeners so that in-app message and experiment
 * events from the cross-platform trackers reach the marketing tracker. onStart records an app
 * launch, plus a first launch when the tracker state reports a first start. Third-party trackers
 * get each callback before the marketing work runs.
 */
package com.taltedex.acid.utils.tracking.implementation

import android.app.Activity
import com.taltedex.acid.data.storage.TrackerState
import com.taltedex.acid.utils.tracking.MarketingTracker
import com.taltedex.acid.utils.tracking.implementation.crossplatform.ExperimentsTracker
import com.taltedex.acid.utils.tracking.implementation.crossplatform.InAppMessageTracker
import javax.inject.Inject

class TrackerLifecycleBindings @Inject constructor(
    private val marketingTracker: MarketingTracker,
    private val inAppMessageTracker: InAppMessageTracker,
    private val experimentsTracker: ExperimentsTracker,
    private val trackerState: TrackerState,
    private vararg val thirdPartyTrackers: ThirdPartyTracker
) : MarketingTracker.LifecycleCallbacks {

    override fun onCreate(activity: Activity) {
        thirdPartyTrackers.forEach { it.onCreate(activity) }

        // Each in-app message event maps to one marketing call, passing the message type, and for
        // clicks the button, through unchanged.
        inAppMessageTracker.setOnEventListener {
            onMessageOpened { type ->
                marketingTracker.trackDisplayInAppMessage(type)
            }
            onMessageButtonClicked { type, button ->
                marketingTracker.trackClickedInAppMessage(type, button)
            }
            onMessageDismissed { type ->
                marketingTracker.trackDismissedInAppMessage(type)
            }
        }

        // Selection and participation both pass the test id and variant straight to the marketing
        // tracker.
        experimentsTracker.setOnEventListener {
            onSelected { id, variant ->
                marketingTracker.trackSelectedForTest(id, variant)
            }
            onParticipated { id, variant ->
                marketingTracker.trackParticipatedInTest(id, variant)
            }
        }
    }

    // Runs the given action on every third-party tracker with this activity.
    private inline fun Activity.trigger(action: ThirdPartyTracker.(Activity) -> Unit) {
        thirdPartyTrackers.forEach { it.action(this) }
    }

    override fun onStart(activity: Activity) {
        thirdPartyTrackers.forEach { it.onStart(activity) }

        // The launch is tracked on every onStart callback, not only on the first one.
        marketingTracker.trackAppLaunch()

        // The first-launch event is sent in addition to the regular launch event, not instead of
        // it.
        if (trackerState.isFirstAppStart()) {
            marketingTracker.trackFirstAppLaunch()
        }
    }

    /**
     * Resume, pause and stop only fan out to third-party trackers; no marketing events are sent
     * for them.
     */
    override fun onResume(activity: Activity) = activity.trigger { onResume(it) }

    override fun onPause(activity: Activity) = activity.trigger { onPause(it) }

    override fun onStop(activity: Activity) = activity.trigger { onStop(it) }
}
