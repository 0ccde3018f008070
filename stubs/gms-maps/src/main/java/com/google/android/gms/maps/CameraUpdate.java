package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for play-services-maps' CameraUpdate: a camera move, worked out against the map it is applied to
 * (its current camera and size).
 */
public final class CameraUpdate {
    interface Move {
        CameraPosition from(CameraPosition current, MapView view);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition applyTo(CameraPosition current, MapView view) {
        return move.from(current, view);
    }
}
