/*
 * Connects HtmlSnippetModule to Dagger's runtime graph with two bindings: one returns the view
 * held by the module, and one turns an injected HtmlSnippetPresenter into the
 * HtmlSnippetMvp.Presenter interface. The view binding needs nothing. The presenter binding
 * requests its dependency in attach, reports it in getDependencies and calls the module in get.
 */
package com.taltedex.acid.presentation.screens.htmlsnippet;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class HtmlSnippetModule$$ModuleAdapter extends ModuleAdapter<HtmlSnippetModule> {
  /**
   * The module may inject fields of HtmlSnippetView, and the empty INCLUDES means it pulls in no
   * other modules.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public HtmlSnippetModule$$ModuleAdapter() {
    // Dagger's argument order: module class, injectable keys, static injections, overrides=false,
    // includes, complete=true, library=false.
    super(HtmlSnippetModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, HtmlSnippetModule module) {
    // Nested interfaces are keyed by their binary name with "$", as in HtmlSnippetMvp$View, so any
    // lookup must spell the key the same way.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetMvp$View", new ProvidesHtmlSnippetViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetMvp$Presenter", new ProvideHtmlSnippetPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<HtmlSnippetMvp.View>} implementation which satisfies
   * Dagger's infrastructure requirements for the {@code @Provides}-annotated method
   * {@link HtmlSnippetModule#providesHtmlSnippetView()}.
   */
  public static final class ProvidesHtmlSnippetViewProvidesAdapter extends ProvidesBinding<HtmlSnippetMvp.View> implements Provider<HtmlSnippetMvp.View> {
    private final HtmlSnippetModule module;

    public ProvidesHtmlSnippetViewProvidesAdapter(HtmlSnippetModule module) {
      super("com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetMvp$View", false, "com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetModule", "providesHtmlSnippetView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public HtmlSnippetMvp.View get() {
      return module.providesHtmlSnippetView();
    }
  }

  /**
   * A {@code Binding<HtmlSnippetMvp.Presenter>} implementation which satisfies
   * Dagger's infrastructure requirements for the {@code @Provides}-annotated method
   * {@link HtmlSnippetModule#provideHtmlSnippetPresenter(com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetPresenter)}.
   */
  public static final class ProvideHtmlSnippetPresenterProvidesAdapter extends ProvidesBinding<HtmlSnippetMvp.Presenter> implements Provider<HtmlSnippetMvp.Presenter> {
    private final HtmlSnippetModule module;
    private Binding<HtmlSnippetPresenter> presenter;

    public ProvideHtmlSnippetPresenterProvidesAdapter(HtmlSnippetModule module) {
      // false means not singleton: each request asks the HtmlSnippetPresenter binding again, and
      // that binding is unscoped too, so every request gets a new presenter.
      super("com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetMvp$Presenter", false, "com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetModule", "provideHtmlSnippetPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolved at link time; presenter is null until then, so get must not run before attach.
      presenter = (Binding<HtmlSnippetPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetPresenter", HtmlSnippetModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override
    public HtmlSnippetMvp.Presenter get() {
      // Asks the HtmlSnippetPresenter binding for an instance and returns it typed as the
      // interface.
      return module.provideHtmlSnippetPresenter(presenter.get());
    }
  }
}
