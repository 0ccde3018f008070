/*
 * Lets Dagger build HtmlSnippetPresenter through its @Inject constructor. attach looks up a
 * binding for each of the four constructor parameters, and getDependencies reports them so the
 * graph can be validated. get then calls the constructor with values from those bindings, and
 * because the binding is not a singleton, every get builds a new presenter.
 */
package com.taltedex.acid.presentation.screens.htmlsnippet;

import com.taltedex.acid.domain.usecases.htmlsnippets.GetHtmlSnippet;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HtmlSnippetPresenter$$InjectAdapter extends Binding<HtmlSnippetPresenter> implements Provider<HtmlSnippetPresenter> {
  private Binding<HtmlSnippetMvp.View> view;
  private Binding<Unsubscriber> subscriber;
  private Binding<ThreadTransformer> transformer;
  private Binding<GetHtmlSnippet> getHtmlSnippet;

  public HtmlSnippetPresenter$$InjectAdapter() {
    // Gives both the provision key and the members key for the class; false marks the binding
    // unscoped.
    super("com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetPresenter", "members/com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetPresenter", false, HtmlSnippetPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    view = (Binding<HtmlSnippetMvp.View>) linker.requestBinding("com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetMvp$View", HtmlSnippetPresenter.class, getClass().getClassLoader());
    // The key puts the @Composite qualifier before the type name, so only an Unsubscriber bound
    // with that qualifier satisfies it.
    subscriber = (Binding<Unsubscriber>) linker.requestBinding("@com.taltedex.acid.utils.rx.subscriptions.Composite()/com.taltedex.acid.utils.rx.Unsubscriber", HtmlSnippetPresenter.class, getClass().getClassLoader());
    transformer = (Binding<ThreadTransformer>) linker.requestBinding("com.taltedex.acid.utils.rx.ThreadTransformer", HtmlSnippetPresenter.class, getClass().getClassLoader());
    getHtmlSnippet = (Binding<GetHtmlSnippet>) linker.requestBinding("com.taltedex.acid.domain.usecases.htmlsnippets.GetHtmlSnippet", HtmlSnippetPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(view);
    getBindings.add(subscriber);
    getBindings.add(transformer);
    getBindings.add(getHtmlSnippet);
  }

  @Override
  public HtmlSnippetPresenter get() {
    // Argument order must match the constructor: view, unsubscriber, transformer, use case.
    HtmlSnippetPresenter result = new HtmlSnippetPresenter(view.get(), subscriber.get(), transformer.get(), getHtmlSnippet.get());
    return result;
  }
}
