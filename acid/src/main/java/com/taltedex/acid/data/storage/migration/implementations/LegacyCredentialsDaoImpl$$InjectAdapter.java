/*
 * Dagger binding that builds a new LegacyCredentialsDaoImpl by constructor injection. The linker
 * first calls attach to resolve the Context binding, and getDependencies reports that binding so
 * the graph can be validated. Then get passes the resolved Context to the constructor. get depends
 * on attach having run first, because context is null until then.
 */
package com.taltedex.acid.data.storage.migration.implementations;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LegacyCredentialsDaoImpl>} that creates instances through constructor injection.
 */
public final class LegacyCredentialsDaoImpl$$InjectAdapter extends Binding<LegacyCredentialsDaoImpl> implements Provider<LegacyCredentialsDaoImpl> {
  private Binding<Context> context;

  public LegacyCredentialsDaoImpl$$InjectAdapter() {
    // The first key is used for provision and the members key for member injection; with
    // NOT_SINGLETON, each get call returns a fresh instance.
    super(
        "com.taltedex.acid.data.storage.migration.implementations.LegacyCredentialsDaoImpl",
        "members/com.taltedex.acid.data.storage.migration.implementations.LegacyCredentialsDaoImpl",
        NOT_SINGLETON /* singleton */,
        LegacyCredentialsDaoImpl.class /* type */);
  }

  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding(
        "android.content.Context", LegacyCredentialsDaoImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(
      Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    //noinspection ConstantConditions
    getBindings.add(context);
  }

  @Override
  public LegacyCredentialsDaoImpl get() {
    return new LegacyCredentialsDaoImpl(context.get());
  }

}
