package com.taltedex.acid.presentation.screens.selfservice.livechat;

import android.content.res.Resources;

import com.salesforce.android.chat.core.ChatConfiguration;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to locate injectable members (like Activities, Fragments, and so on)
 * that require injection.
 */
public final class LiveChatModule$$ModuleAdapter extends ModuleAdapter<LiveChatModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public LiveChatModule$$ModuleAdapter() {
    // The flags mirror the annotation. Because it is not complete, unresolved keys are allowed
    // here, and because it is a library, unused bindings are accepted.
    super(LiveChatModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override 
  public LiveChatModule newModule() {
    return new LiveChatModule();
  }

  @Override 
  public void getBindings(BindingsGroup map, LiveChatModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.selfservice.livechat.LiveChat", new ProvidesLiveChatProvidesAdapter(module));
    map.contributeProvidesBinding("com.salesforce.android.chat.core.ChatConfiguration$Builder", new ProvidesChatConfigurationProvidesAdapter(module));
  }

  /**
   * This provides method is used to inject an instance of {@link com.salesforce.android.chat.core.ChatConfiguration.Builder} to the application graph.This method will be called when {@link com.salesforce.android.chat.core.ChatConfiguration.Builder} needs to be injected.
   */
  public static final class ProvidesChatConfigurationProvidesAdapter extends ProvidesBinding<ChatConfiguration.Builder> implements Provider<ChatConfiguration.Builder> {
    private final LiveChatModule module;
    private Binding<Resources> resources;

    public ProvidesChatConfigurationProvidesAdapter(LiveChatModule module) {
      super("com.salesforce.android.chat.core.ChatConfiguration$Builder", true, "com.taltedex.acid.presentation.screens.selfservice.livechat.LiveChatModule", "providesChatConfiguration");
      this.module = module;
      // This is a library binding, so it may go unused without being flagged when the graph is
      // checked.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") 
    public void attach(Linker linker) {
      // Resources is not provided by this module. It must be bound by the graph that includes it,
      // or linking fails.
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", LiveChatModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

    @Override
    public ChatConfiguration.Builder get() {
      // This runs once per graph because the binding is a singleton, and the four string resources
      // are read at that point.
      return module.providesChatConfiguration(resources.get());
    }
  }

  /**
   * This provides method is used to inject an instance of {@link com.taltedex.acid.presentation.screens.selfservice.livechat.LiveChat} to the application graph.This method will be called when {@link com.taltedex.acid.presentation.screens.selfservice.livechat.LiveChat} needs to be injected.
   */
  public static final class ProvidesLiveChatProvidesAdapter extends ProvidesBinding<LiveChat> implements Provider<LiveChat> {
    private final LiveChatModule module;
    private Binding<SalesForceLiveChat> liveChat;

    public ProvidesLiveChatProvidesAdapter(LiveChatModule module) {
      super("com.taltedex.acid.presentation.screens.selfservice.livechat.LiveChat", true, "com.taltedex.acid.presentation.screens.selfservice.livechat.LiveChatModule", "providesLiveChat");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") 
    public void attach(Linker linker) {
      // The binding is resolved by key elsewhere in the graph. The LiveChat returned is this same
      // SalesForceLiveChat instance.
      liveChat = (Binding<SalesForceLiveChat>) linker.requestBinding("com.taltedex.acid.presentation.screens.selfservice.livechat.SalesForceLiveChat", LiveChatModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(liveChat);
    }

    @Override
    public LiveChat get() {
      return module.providesLiveChat(liveChat.get());
    }
  }
}
