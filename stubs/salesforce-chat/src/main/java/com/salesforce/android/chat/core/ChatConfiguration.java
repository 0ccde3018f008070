package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Salesforce chat's ChatConfiguration: the live agent deployment to chat with and
 * the user data sent with the chat.
 */
public final class ChatConfiguration {
    private final String buttonId;
    private final String liveAgentPod;
    private final List<ChatUserData> chatUserData;

    private ChatConfiguration(Builder builder) {
        buttonId = builder.buttonId;
        liveAgentPod = builder.liveAgentPod;
        chatUserData = new ArrayList<>(builder.chatUserData);
    }

    @Override
    public String toString() {
        return "button " + buttonId + " on " + liveAgentPod + " with " + chatUserData;
    }

    public static final class Builder {
        private final String buttonId;
        private final String liveAgentPod;
        private List<ChatUserData> chatUserData = new ArrayList<>();

        /**
         * The organization and deployment ids are dropped here; the SDK's builder keeps both, as
         * the chat needs them to reach the deployment.
         */
        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.buttonId = buttonId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder chatUserData(List<ChatUserData> chatUserData) {
            this.chatUserData = chatUserData;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
