package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the YouTube Player API's YouTubePlayerView. It plays nothing (that needs the
 * YouTube app): its player shows the id of the video loaded, and full screen hides the system bars.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView videoLabel;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoLabel = new TextView(context);
        addView(videoLabel);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        YouTubePlayer player = new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
                videoLabel.setText("YouTube " + videoId);
            }

            @Override
            public void setFullscreen(boolean fullscreen) {
                setSystemUiVisibility(fullscreen ? SYSTEM_UI_FLAG_FULLSCREEN : 0);
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, false));
    }
}
