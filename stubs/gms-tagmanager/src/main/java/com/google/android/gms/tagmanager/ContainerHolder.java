/*
 * The status is always success; no load can fail here.
 */
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for play-services-tagmanager's ContainerHolder: the result of loading a container.
 */
public final class ContainerHolder implements Result {
    private final Container container;

    ContainerHolder(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }
}
