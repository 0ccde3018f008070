package com.google.android.gms.tagmanager;

/**
 * Stand-in for play-services-tagmanager's Container of tags, named by its container id.
 */
public final class Container {
    private final String containerId;

    Container(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}
