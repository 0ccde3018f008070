/*
 * Plays a how-to-order video chosen by the user's language, taken from the country configuration.
 * onCreate inflates the layout, injects dependencies and records an analytics event with the
 * selected location. It then starts player initialization with the API key, and the player library
 * answers through onInitializationSuccess or onInitializationFailure. A failure the user can
 * recover from shows a dialog, and its result comes back through onActivityResult, which starts
 * initialization again.
 */
package com.telvinor.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.CurrentAddress;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.consts.AnalyticsConst;
import com.telvinor.android.common.enums.Language;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.Country;

import java.util.Map;

import javax.inject.Inject;

public class YoutubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

  /**
   * Request code passed to the error dialog and checked in onActivityResult; both places must use
   * the same value for the retry to happen.
   */
  private static final int RECOVERY_DIALOG_REQUEST = 1;
  @Inject
  protected TrackingManager trackingManager;
  @Inject
  protected ConfigRepository configRepository;
  @Inject
  protected Dataset dataset;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.youtube_player);
    // Injection must run before trackingManager and dataset are used on the next line, because
    // they stay null until then.
    TakeawayApplication.getOrderFlowComponent().inject(this);
    trackingManager.trackYoutubePlayerPage(AnalyticsConst.INSTANCE.getEVENT_SHOW_YOUTUBE_PLAYER(),
            new CurrentAddress(dataset.getSelectedLatitude(), dataset.getSelectedLongitude(),
                    dataset.getCurrentCity(), dataset.getCurrentPostcode()));
    YouTubePlayer.Provider youTubePlayerProvider = getYouTubePlayerProvider();
    youTubePlayerProvider.initialize(getString(R.string.google_services_api_key), this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The retry runs for any resultCode, so it also runs when the user dismissed the recovery
    // dialog.
    if (requestCode == RECOVERY_DIALOG_REQUEST) {
      // Retry initialization if user performed a recovery action
      getYouTubePlayerProvider().initialize(getString(R.string.google_services_api_key), this);
    }
  }

  @Override
  public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
    Country country = configRepository.getCountryLiveData().getValue();
    String localizedUrl;
    // Nothing is loaded when the player was restored, when no country is known yet, or when the
    // country lists no videos.
    if (!wasRestored && country != null && country.getHowToOrderVideos() != null) {
      Map<String, String> countryVideosMap = country.getHowToOrderVideos().getMap();
      String currentLanguageIso = configRepository.getCurrentLanguage().getIso();

      // Lookup falls back in two steps. For example, with language "de" and a map holding only
      // "en", the English URL is used. If neither key is present, the URL is empty and the length
      // check below skips loading.
      if (countryVideosMap.containsKey(currentLanguageIso)) {
        localizedUrl = countryVideosMap.get(currentLanguageIso);
      } else if  (countryVideosMap.containsKey(Language.EN.getIso())) {
        localizedUrl = countryVideosMap.get(Language.EN.getIso());
      } else {
        localizedUrl = "";
      }

      if (localizedUrl.length() > 0) {
        player.loadVideo(localizedUrl);
        player.setFullscreen(true);
      }
    }
  }

  @Override
  public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
    if (errorReason.isUserRecoverableError()) {
      errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
    } else {
      // An error the user cannot recover from is only reported in a long toast showing the
      // result's text.
      Toast.makeText(this, String.format("Error: %s", errorReason.toString()), Toast.LENGTH_LONG).show();
    }
  }

  /**
   * The cast requires R.id.youtube_view in the inflated layout to be a YouTubePlayerView; it is
   * looked up again on each call.
   */
  protected YouTubePlayer.Provider getYouTubePlayerProvider() {
    return (YouTubePlayerView) findViewById(R.id.youtube_view);
  }
}
