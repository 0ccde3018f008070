/*
 * Supplies CompletableIoThreadTransformer instances to a Dagger object graph. attach looks up the
 * Scheduler bound under the name ioThread, and getDependencies reports that binding to the graph.
 * get then builds a new transformer around the Scheduler that binding yields, so attach must run
 * before get.
 */
package com.taltedex.acid.utils.rx;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * A Factory class with a provide field mapped to a key denoting the type
 */
public final class CompletableIoThreadTransformer$$InjectAdapter extends Binding<CompletableIoThreadTransformer> implements Provider<CompletableIoThreadTransformer> {
  private Binding<Scheduler> scheduler;

  public CompletableIoThreadTransformer$$InjectAdapter() {
    super("com.taltedex.acid.utils.rx.CompletableIoThreadTransformer", "members/com.taltedex.acid.utils.rx.CompletableIoThreadTransformer", false, CompletableIoThreadTransformer.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key string must match the @Named qualifier on the constructor parameter exactly.
    scheduler = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=ioThread)/rx.Scheduler", CompletableIoThreadTransformer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(scheduler);
  }

  @Override
  public CompletableIoThreadTransformer get() {
    return new CompletableIoThreadTransformer(scheduler.get());
  }

}
