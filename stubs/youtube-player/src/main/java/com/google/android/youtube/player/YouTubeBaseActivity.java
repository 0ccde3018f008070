package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Player API's YouTubeBaseActivity: the activity that hosts a
 * YouTubePlayerView.
 */
public class YouTubeBaseActivity extends Activity {
}
