package com.salesforce.android.chat.core.model;

/**
 * Stand-in for the Salesforce chat's ChatUserData: a value shown to the agent under a label and
 * saved to the transcript fields named.
 */
public final class ChatUserData {
    private final String agentLabel;
    private final Object value;

    public ChatUserData(String agentLabel, Object value, boolean displayedToAgent, String[] transcriptFields) {
        this.agentLabel = agentLabel;
        this.value = value;
    }

    @Override
    public String toString() {
        return agentLabel + "=" + value;
    }
}
