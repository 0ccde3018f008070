/*
 * Supplies IoThreadTransformer instances to Dagger's graph from one rx Scheduler binding named
 * ioThread: attach looks it up, getDependencies reports it, and each get() builds a new
 * transformer from its value once attach has run.
 */
package com.taltedex.acid.utils.rx;

import rx.Scheduler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Factory class with a provide field mapped to a key denoting the type
 */
public final class IoThreadTransformer$$InjectAdapter extends Binding<IoThreadTransformer> implements Provider<IoThreadTransformer> {
  private Binding<Scheduler> scheduler;

  public IoThreadTransformer$$InjectAdapter() {
    super("com.taltedex.acid.utils.rx.IoThreadTransformer", "members/com.taltedex.acid.utils.rx.IoThreadTransformer", NOT_SINGLETON, IoThreadTransformer.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The single dependency; the key pairs the ioThread qualifier with the rx.Scheduler type.
    scheduler = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=ioThread)/rx.Scheduler", IoThreadTransformer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(scheduler);
  }

  @Override
  public IoThreadTransformer get() {
    // A new transformer on every call, as NOT_SINGLETON in the constructor asks.
    return new IoThreadTransformer(scheduler.get());
  }
}
