/*
 * Attributes stay in this object and nothing reads them, whereas the Appboy SDK sends them to its
 * servers.
 */
package com.appboy;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Appboy SDK's AppboyUser: the current user's attributes, kept in memory.
 */
public final class AppboyUser {
    private final String userId;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setFirstName(String firstName) {
        attributes.put("first_name", firstName);
    }

    public void setLastName(String lastName) {
        attributes.put("last_name", lastName);
    }

    public void setEmail(String email) {
        attributes.put("email", email);
    }

    public void setCustomUserAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setCustomAttributeArray(String key, String[] values) {
        attributes.put(key, Arrays.asList(values));
    }
}
