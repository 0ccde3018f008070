/*
 * Builds the one Campaign instance for the graph from fixed resource ids, a fixed flag string, and
 * a URL read from string resources through the injected Context.
 */
package com.taltedex.acid.domain.modules;

import android.content.Context;

import com.taltedex.acid.R;
import com.taltedex.acid.domain.models.Campaign;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, library = true)
public class CampaignModule {

    /**
     * Icon, title, description and action label are handed to Campaign as resource ids rather than
     * resolved values; only the action URL is looked up here, as a string, when the campaign is
     * provided.
     */
    private static final int CAMPAIGN_ICON = R.drawable.eurocup_campaign_logo;
    private static final int CAMPAIGN_TITLE = R.string.campaign_banner_title;
    private static final int CAMPAIGN_DESCRIPTION = R.string.campaign_banner_message_default;
    private static final int CAMPAIGN_ACTION_LABEL = R.string.campaign_banner_link_message;
    private static final String CAMPAIGN_FLAG = "em_winner";

    @Provides
    @Singleton
    public Campaign providesCampaign(Context context) {
        return new Campaign(
                CAMPAIGN_ICON,
                CAMPAIGN_TITLE,
                CAMPAIGN_DESCRIPTION,
                CAMPAIGN_ACTION_LABEL,
                context.getString(R.string.campaign_action_url),
                CAMPAIGN_FLAG
        );
    }

}
