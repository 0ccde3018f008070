package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A message the backend sends with any answer, such as a request to update the app. The maps hold
 * texts by language ISO code; with emergencyExit set, closing the message closes the app.
 */
public class EmergencyMessage implements Serializable {
    private final boolean emergencyExit;
    private final String downloadLink;
    private final Map<String, String> messages;
    private final Map<String, String> buttons;

    public EmergencyMessage(com.telvinor.android.repositories.service.EmergencyMessage message) {
        emergencyExit = message.getEmergencyExit();
        downloadLink = message.getDownloadLink();
        messages = message.getMessages() == null ? new HashMap<>() : new HashMap<>(message.getMessages());
        buttons = message.getButtons() == null ? new HashMap<>() : new HashMap<>(message.getButtons());
    }

    public boolean isEmergencyExit() {
        return emergencyExit;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public Map<String, String> getMessages() {
        return messages;
    }

    public Map<String, String> getButtons() {
        return buttons;
    }
}
