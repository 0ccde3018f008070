/*
 * Members-injection binding that fills the injected fields of an existing HtmlSnippetView. attach
 * asks the linker for the ScreenBundle and presenter bindings by their string keys.
 * getDependencies reports both as members-injection dependencies. injectMembers copies each
 * binding's current value into the view. attach has to run before injectMembers, because both
 * binding fields start null.
 */
package com.taltedex.acid.presentation.screens.htmlsnippet;

import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HtmlSnippetView$$InjectAdapter extends Binding<HtmlSnippetView> implements MembersInjector<HtmlSnippetView> {
  private Binding<ScreenBundle> mScreenBundle;
  private Binding<HtmlSnippetMvp.Presenter> mPresenter;

  public HtmlSnippetView$$InjectAdapter() {
    // A null provide key with a "members/" key means this binding can only inject into instances
    // created elsewhere, never create one; false means it is not a singleton.
    super(null, "members/com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetView", false, HtmlSnippetView.class);
  }

  @Override
  public void attach(Linker linker) {
    mScreenBundle = (Binding<ScreenBundle>) linker.requestBinding("com.taltedex.acid.presentation.helpers.screens.ScreenBundle", HtmlSnippetView.class, getClass().getClassLoader());
    mPresenter = (Binding<HtmlSnippetMvp.Presenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetMvp$Presenter", HtmlSnippetView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mScreenBundle);
    injectMembersBindings.add(mPresenter);
  }

  @Override
  public void injectMembers(HtmlSnippetView object) {
    // Assigns straight into the view's package-private fields, so the fields' visibility and names
    // must stay in step with this adapter.
    object.mScreenBundle = mScreenBundle.get();
    object.mPresenter = mPresenter.get();
  }

}
