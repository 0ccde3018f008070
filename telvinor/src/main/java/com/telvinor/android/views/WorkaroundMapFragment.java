/*
 * Wraps the map view in a frame whose touch dispatch calls the listener and then passes each event
 * on to the map.
 */
package com.telvinor.android.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/** Map fragment that tells its listener whenever the map is touched. */
public class WorkaroundMapFragment extends SupportMapFragment {

    public interface OnTouchListener {
        void onTouch();
    }

    /**
     * Stays null until setListener is called; while it is null, touches reach the map with no
     * callback.
     */
    private OnTouchListener listener;

    public static WorkaroundMapFragment newInstance() {
        return new WorkaroundMapFragment();
    }

    public void setListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The wrapper becomes the fragment's root view, so every touch on the map passes through
        // it first.
        TouchableWrapper wrapper = new TouchableWrapper(requireContext());
        wrapper.addView(super.onCreateView(inflater, parent, savedInstanceState));
        return wrapper;
    }

    private class TouchableWrapper extends FrameLayout {

        TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Runs for every event of a gesture, such as the down, each move and the up, before
            // the map handles it. The result of super is returned unchanged, so the map still
            // receives the event.
            if (listener != null) {
                listener.onTouch();
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
