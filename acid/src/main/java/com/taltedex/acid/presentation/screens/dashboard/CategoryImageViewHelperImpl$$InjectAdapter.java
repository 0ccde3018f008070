/*
 * Builds CategoryImageViewHelperImpl for a Dagger 1 graph without reflection: attach resolves the
 * settings and image-loader bindings, getDependencies reports them for linking, and get constructs
 * a helper from their values.
 */
package com.taltedex.acid.presentation.screens.dashboard;

import com.taltedex.acid.data.storage.preferences.ApplicationSettings;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding <code>Binding&lt;T&gt;</code>} implementation which satisfies
 * Dagger's required API while avoiding reflection for fulfilling <code>@Inject</code> annotations.
 */
public final class CategoryImageViewHelperImpl$$InjectAdapter extends Binding<CategoryImageViewHelperImpl> implements Provider<CategoryImageViewHelperImpl> {
  /**
   * Stays null until attach runs, so get must not be called before linking.
   */
  private Binding<ApplicationSettings> applicationSettings;
  private Binding<ImageLoader> imageLoader;

  public CategoryImageViewHelperImpl$$InjectAdapter() {
    // The false flag marks the binding as unscoped, so each get call builds a new helper.
    super("com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelperImpl", "members/com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelperImpl", false, CategoryImageViewHelperImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    applicationSettings = (Binding<ApplicationSettings>) linker.requestBinding("com.taltedex.acid.data.storage.preferences.ApplicationSettings", CategoryImageViewHelperImpl.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.taltedex.acid.presentation.helpers.images.ImageLoader", CategoryImageViewHelperImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled because the helper takes both inputs through its constructor and
    // has no injected fields.
    getBindings.add(applicationSettings);
    getBindings.add(imageLoader);
  }

  @Override
  public CategoryImageViewHelperImpl get() {
    CategoryImageViewHelperImpl result = new CategoryImageViewHelperImpl(applicationSettings.get(), imageLoader.get());
    return result;
  }

}
