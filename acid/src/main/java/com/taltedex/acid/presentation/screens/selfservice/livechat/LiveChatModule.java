/*
 * Provides live-chat setup: a ChatConfiguration.Builder filled from four string resources, and the
 * LiveChat interface bound to SalesForceLiveChat.
 */
package com.taltedex.acid.presentation.screens.selfservice.livechat;

import android.content.res.Resources;

import com.taltedex.acid.R;
import com.salesforce.android.chat.core.ChatConfiguration;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false because Resources comes from elsewhere, and library = true exempts these
 * bindings from the unused check.
 */
@dagger.Module(
  complete = false,
  library = true
)
public class LiveChatModule {
    @Provides @Singleton
    ChatConfiguration.Builder providesChatConfiguration(Resources resources) {
        return new ChatConfiguration.Builder(
          resources.getString(R.string.salesforce_chat_org_id),
          resources.getString(R.string.salesforce_chat_button_id),
          resources.getString(R.string.salesforce_chat_deployment_id),
          resources.getString(R.string.salesforce_chat_live_agent_pod)
        );
    }

    @Provides @Singleton
    LiveChat providesLiveChat(SalesForceLiveChat liveChat) {
        return liveChat;
    }
}
