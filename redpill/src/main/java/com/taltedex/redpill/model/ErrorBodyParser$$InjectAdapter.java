package com.taltedex.redpill.model;

import com.taltedex.redpill.core.RetroRedPill;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding inject adapter used by Dagger to create the object when needed.
 */
public final class ErrorBodyParser$$InjectAdapter extends Binding<ErrorBodyParser> implements Provider<ErrorBodyParser> {
  private Binding<RetroRedPill> redPill;

  public ErrorBodyParser$$InjectAdapter() {
    // Both binding keys derive from the class name; the false flag leaves it unscoped, so each
    // get() builds a new parser.
    super("com.taltedex.redpill.model.ErrorBodyParser", "members/com.taltedex.redpill.model.ErrorBodyParser", false, ErrorBodyParser.class);
  }

  /**
   * Used internally by injectors to link bindings to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Looked up by the fully qualified name, so moving or renaming RetroRedPill requires updating
    // this key.
    redPill = (Binding<RetroRedPill>)linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", ErrorBodyParser.class, getClass().getClassLoader());
  }

  /**
   * Used internally by injectors to inject dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declaring the dependency lets the graph check it during validation.
    getBindings.add(redPill);
  }

  /**
   * Some injects might just implement javax provider. Provides the dependency on request.
   */
  @Override
  public ErrorBodyParser get() {
    return new ErrorBodyParser(redPill.get());
  }
}
