/*
 * Injects the ScreenBundle field of HtmlSnippetScreen. attach resolves the ScreenBundle binding
 * and the members binding for Path. injectMembers assigns the field first and then injects any
 * Path members.
 */
package com.taltedex.acid.presentation.screens.htmlsnippet;

import com.taltedex.acid.presentation.helpers.screens.ScreenBundle;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import flow.path.Path;

import java.util.Set;

public final class HtmlSnippetScreen$$InjectAdapter extends Binding<HtmlSnippetScreen> implements MembersInjector<HtmlSnippetScreen> {
  private Binding<ScreenBundle> screenBundle;
  private Binding<Path> supertype;

  public HtmlSnippetScreen$$InjectAdapter() {
    // A null provision key means the graph cannot build HtmlSnippetScreen itself; it can only fill
    // the fields of an existing instance.
    super(null, "members/com.taltedex.acid.presentation.screens.htmlsnippet.HtmlSnippetScreen", false, HtmlSnippetScreen.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    screenBundle = (Binding<ScreenBundle>) linker.requestBinding("com.taltedex.acid.presentation.helpers.screens.ScreenBundle", HtmlSnippetScreen.class, getClass().getClassLoader());
    // The trailing flags are mustHaveInjections=false and library=true, so it is not an error if
    // Path has no injectable members.
    supertype = (Binding<Path>) linker.requestBinding("members/flow.path.Path", HtmlSnippetScreen.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(screenBundle);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(HtmlSnippetScreen object) {
    object.screenBundle = screenBundle.get();
    supertype.injectMembers(object);
  }
}
