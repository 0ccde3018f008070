/*
 * Connects HelpFeedbackScreenModule to Dagger's runtime graph, and getBindings registers one
 * binding per @Provides method under the key of its return type. Each binding keeps the module
 * instance and looks up its dependency bindings in attach. It reports them in getDependencies so
 * the linker can check the graph, and get calls the matching module method. The view binding has
 * no dependencies, while the presenter and use-case bindings each wrap one injected implementation
 * and are marked singleton.
 */
package com.taltedex.acid.presentation.screens.helpandfeedback;

import com.taltedex.acid.domain.modules.SelfServiceModule;
import com.taltedex.acid.domain.usecases.features.GetSupportedContactOption;
import com.taltedex.acid.domain.usecases.features.implementations.GetSupportedContactOptionUseCase;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class HelpFeedbackScreenModule$$ModuleAdapter extends ModuleAdapter<HelpFeedbackScreenModule> {
  /**
   * Members-injection key, so the module may inject fields of HelpFeedbackViewGroup; the
   * "members/" prefix keeps it apart from a provision key for the same type.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackViewGroup", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { SelfServiceModule.class, };

  public HelpFeedbackScreenModule$$ModuleAdapter() {
    // Arguments in Dagger's order: module class, injectable keys, no static injections,
    // overrides=false, the included SelfServiceModule, complete=true, library=false.
    super(HelpFeedbackScreenModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, HelpFeedbackScreenModule module) {
    // Each key is the fully qualified return type of the matching @Provides method, so requests
    // for HelpFeedbackView, HelpFeedbackPresenter or GetSupportedContactOption reach these
    // adapters.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackView", new ProvideHelpFeedbackViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackPresenter", new ProvidesHelpFeedbackViewPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.features.GetSupportedContactOption", new ProvidesGetSupportedContactOptionProvidesAdapter(module));
  }

  /**
   * A {@code Binding<HelpFeedbackView>} implementation which satisfies
   * Dagger's infrastructure requirements for the {@code @Provides}-annotated method
   * {@link HelpFeedbackScreenModule#provideHelpFeedbackView()}.
   */
  public static final class ProvideHelpFeedbackViewProvidesAdapter extends ProvidesBinding<HelpFeedbackView> implements Provider<HelpFeedbackView> {
    private final HelpFeedbackScreenModule module;

    public ProvideHelpFeedbackViewProvidesAdapter(HelpFeedbackScreenModule module) {
      // false means not singleton: get calls provideHelpFeedbackView on every request, which
      // returns the view that was passed to the module constructor.
      super("com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackView", false, "com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackScreenModule", "provideHelpFeedbackView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public HelpFeedbackView get() {
      return module.provideHelpFeedbackView();
    }
  }

  /**
   * A {@code Binding<HelpFeedbackPresenter>} implementation which satisfies
   * Dagger's infrastructure requirements for the {@code @Provides}-annotated method
   * {@link HelpFeedbackScreenModule#providesHelpFeedbackViewPresenter(com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackPresenterImpl)}.
   */
  public static final class ProvidesHelpFeedbackViewPresenterProvidesAdapter extends ProvidesBinding<HelpFeedbackPresenter> implements Provider<HelpFeedbackPresenter> {
    private final HelpFeedbackScreenModule module;
    private Binding<HelpFeedbackPresenterImpl> presenter;

    public ProvidesHelpFeedbackViewPresenterProvidesAdapter(HelpFeedbackScreenModule module) {
      // true means singleton, matching @Singleton on the module method, so the graph keeps the
      // first presenter returned and reuses it.
      super("com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackPresenter", true, "com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackScreenModule", "providesHelpFeedbackViewPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolved while the graph links, before any get; presenter stays null until attach runs, so
      // get depends on attach having run first.
      presenter = (Binding<HelpFeedbackPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackPresenterImpl", HelpFeedbackScreenModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the linker confirm that HelpFeedbackPresenterImpl can be
      // resolved in this graph.
      getBindings.add(presenter);
    }

    @Override
    public HelpFeedbackPresenter get() {
      // Obtains the implementation through its own binding, then passes it to the module, which
      // returns it typed as the interface.
      return module.providesHelpFeedbackViewPresenter(presenter.get());
    }
  }

  /**
   * A {@code Binding<GetSupportedContactOption>} implementation which satisfies
   * Dagger's infrastructure requirements for the {@code @Provides}-annotated method
   * {@link HelpFeedbackScreenModule#providesGetSupportedContactOption(com.taltedex.acid.domain.usecases.features.implementations.GetSupportedContactOptionUseCase)}.
   */
  public static final class ProvidesGetSupportedContactOptionProvidesAdapter extends ProvidesBinding<GetSupportedContactOption> implements Provider<GetSupportedContactOption> {
    private final HelpFeedbackScreenModule module;
    private Binding<GetSupportedContactOptionUseCase> useCase;

    public ProvidesGetSupportedContactOptionProvidesAdapter(HelpFeedbackScreenModule module) {
      // Singleton like the presenter, so one use-case instance is shared within this graph.
      super("com.taltedex.acid.domain.usecases.features.GetSupportedContactOption", true, "com.taltedex.acid.presentation.screens.helpandfeedback.HelpFeedbackScreenModule", "providesGetSupportedContactOption");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      useCase = (Binding<GetSupportedContactOptionUseCase>) linker.requestBinding("com.taltedex.acid.domain.usecases.features.implementations.GetSupportedContactOptionUseCase", HelpFeedbackScreenModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public GetSupportedContactOption get() {
      // The use-case binding supplies GetSupportedContactOptionUseCase, and the module returns it
      // as GetSupportedContactOption.
      return module.providesGetSupportedContactOption(useCase.get());
    }
  }
}
