package com.salesforce.android.chat.ui;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Stand-in for the Salesforce chat's ChatUIClient. No Salesforce live agent can be reached here:
 * a session request is logged and ends with an error, and no chat screen opens.
 */
public final class ChatUIClient {
    private final ChatUIConfiguration configuration;

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public Async<Boolean> startChatSession(FragmentActivity activity) {
        Log.d("ChatUIClient", "chat requested: " + configuration.chatConfiguration);
        return Async.error(new IllegalStateException("No Salesforce live agent is reachable"));
    }
}
