package com.taltedex.acid.presentation.presenters.implementations;

import com.taltedex.acid.domain.usecases.general.GetUsedLibrariesUseCase;
import com.taltedex.acid.presentation.views.UsedLibrariesView;
import com.taltedex.acid.presentation.views.adapters.UsedLibrariesAdapter;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.UnsubscriberFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code @Inject} annotated constructors.
 * This class acts as a {@link javax.inject.Provider} for instances of {@link UsedLibrariesPresenterImpl}.
 * It will inject an instance using the {@code @Inject}
 * annotated constructor.
 */
public final class UsedLibrariesPresenterImpl$$InjectAdapter extends Binding<UsedLibrariesPresenterImpl> implements Provider<UsedLibrariesPresenterImpl> {
  /**
   * One binding per constructor parameter. Each is set in attach and used in get.
   */
  private Binding<UsedLibrariesView> view;
  private Binding<UsedLibrariesAdapter> adapter;
  private Binding<GetUsedLibrariesUseCase> usedLibrariesUseCase;
  /**
   * Provides the factory, not an Unsubscriber. The presenter asks it for one instance in its
   * constructor.
   */
  private Binding<UnsubscriberFactory> factory;
  private Binding<ThreadTransformer> threadTransformer;

  public UsedLibrariesPresenterImpl$$InjectAdapter() {
    // false means no singleton. Each get builds a new presenter, which gets its own Unsubscriber.
    super("com.taltedex.acid.presentation.presenters.implementations.UsedLibrariesPresenterImpl", "members/com.taltedex.acid.presentation.presenters.implementations.UsedLibrariesPresenterImpl", false, UsedLibrariesPresenterImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified type name and must match the key its binding was registered
    // under, or linking fails. The presenter class is named as the requester.
    view = (Binding<UsedLibrariesView>) linker.requestBinding("com.taltedex.acid.presentation.views.UsedLibrariesView", UsedLibrariesPresenterImpl.class, getClass().getClassLoader());
    adapter = (Binding<UsedLibrariesAdapter>) linker.requestBinding("com.taltedex.acid.presentation.views.adapters.UsedLibrariesAdapter", UsedLibrariesPresenterImpl.class, getClass().getClassLoader());
    usedLibrariesUseCase = (Binding<GetUsedLibrariesUseCase>) linker.requestBinding("com.taltedex.acid.domain.usecases.general.GetUsedLibrariesUseCase", UsedLibrariesPresenterImpl.class, getClass().getClassLoader());
    factory = (Binding<UnsubscriberFactory>) linker.requestBinding("com.taltedex.acid.utils.rx.UnsubscriberFactory", UsedLibrariesPresenterImpl.class, getClass().getClassLoader());
    threadTransformer = (Binding<ThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.ThreadTransformer", UsedLibrariesPresenterImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally gather the set of objects used to as dependencies along with this bindings when creating a graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled. The presenter has no injected fields, so injectMembersBindings
    // stays empty.
    getBindings.add(view);
    getBindings.add(adapter);
    getBindings.add(usedLibrariesUseCase);
    getBindings.add(factory);
    getBindings.add(threadTransformer);
  }

  /**
   * Used internally to provide the object graph with instances of {@code UsedLibrariesPresenterImpl}.
   * {@inheritDoc} The returned instance is fully injected.
   */
  @Override
  public UsedLibrariesPresenterImpl get() {
    // Arguments follow the constructor's order: view, adapter, use case, factory, transformer.
    // Here the factory comes before the transformer, unlike the field order in the presenter.
    return new UsedLibrariesPresenterImpl(view.get(), adapter.get(), usedLibrariesUseCase.get(), factory.get(), threadTransformer.get());
  }
}
