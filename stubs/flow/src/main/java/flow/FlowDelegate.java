package flow;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Flow 0.x's flow.FlowDelegate: ties an activity to its Flow. The Flow outlives a
 * configuration change through NonConfigurationInstance, its history is kept in the saved state
 * (screens through the app's StateParceler), and its dispatcher is set only while resumed.
 */
public final class FlowDelegate {
    private static final String HISTORY_KEY = "flow.history";

    public static final class NonConfigurationInstance {
        private final Flow flow;

        private NonConfigurationInstance(Flow flow) {
            this.flow = flow;
        }
    }

    private final Flow flow;
    private final StateParceler parceler;
    private final Flow.Dispatcher dispatcher;

    private FlowDelegate(Flow flow, StateParceler parceler, Flow.Dispatcher dispatcher) {
        this.flow = flow;
        this.parceler = parceler;
        this.dispatcher = dispatcher;
    }

    /**
     * The history comes from the retained Flow, else the saved state, else a history the intent
     * carries under "flow.history", else defaultHistory.
     */
    public static FlowDelegate onCreate(NonConfigurationInstance nonConfigurationInstance, Intent intent,
                                        Bundle savedInstanceState, StateParceler parceler,
                                        History defaultHistory, Flow.Dispatcher dispatcher) {
        Flow flow;
        if (nonConfigurationInstance != null) {
            flow = nonConfigurationInstance.flow;
        } else {
            Bundle saved = savedInstanceState != null ? savedInstanceState.getBundle(HISTORY_KEY)
                    : intent != null ? intent.getBundleExtra(HISTORY_KEY) : null;
            flow = new Flow(saved != null ? History.restore(saved, parceler) : defaultHistory);
        }
        return new FlowDelegate(flow, parceler, dispatcher);
    }

    /** An intent that carries a history replaces the current one; other intents are the app's. */
    public void onNewIntent(Intent intent) {
        Bundle carried = intent.getBundleExtra(HISTORY_KEY);
        if (carried != null) flow.setHistory(History.restore(carried, parceler), Flow.Direction.REPLACE);
    }

    public void onResume() {
        flow.setDispatcher(dispatcher);
    }

    public void onPause() {
        flow.removeDispatcher(dispatcher);
    }

    public NonConfigurationInstance onRetainNonConfigurationInstance() {
        return new NonConfigurationInstance(flow);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBundle(HISTORY_KEY, flow.getHistory().save(parceler));
    }

    /** The Flow under its service name (what Flow.get asks the context for), else null. */
    public Object getSystemService(String name) {
        return Flow.SERVICE_NAME.equals(name) ? flow : null;
    }
}
