/*
 * Supplies UiThreadTransformer instances to Dagger's object graph. attach asks the linker for the
 * io.reactivex Scheduler bindings named ioThread and mainThread, and getDependencies reports both
 * so the graph can check and link them. get builds a new transformer from their current values, so
 * attach must run before get.
 */
package com.taltedex.acid.utils.reactivex;

import io.reactivex.Scheduler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Factory class with a provide field mapped to a key denoting the type
 */
public final class UiThreadTransformer$$InjectAdapter extends Binding<UiThreadTransformer> implements Provider<UiThreadTransformer> {
  private Binding<Scheduler> subscribeOn;
  private Binding<Scheduler> observeOn;

  public UiThreadTransformer$$InjectAdapter() {
    // NOT_SINGLETON makes each get() build a new transformer instead of reusing one.
    super("com.taltedex.acid.utils.reactivex.UiThreadTransformer", "members/com.taltedex.acid.utils.reactivex.UiThreadTransformer", NOT_SINGLETON, UiThreadTransformer.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must match the module's binding exactly, qualifier and io.reactivex type included,
    // which keeps it apart from the rx.Scheduler bindings.
    subscribeOn = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=ioThread)/io.reactivex.Scheduler", UiThreadTransformer.class, getClass().getClassLoader());
    observeOn = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=mainThread)/io.reactivex.Scheduler", UiThreadTransformer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(subscribeOn);
    getBindings.add(observeOn);
  }

  @Override
  public UiThreadTransformer get() {
    // The ioThread scheduler goes first as the subscribe side, and mainThread second as the
    // observe side.
    return new UiThreadTransformer(subscribeOn.get(), observeOn.get());
  }
}
