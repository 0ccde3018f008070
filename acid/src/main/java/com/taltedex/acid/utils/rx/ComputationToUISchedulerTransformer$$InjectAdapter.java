/*
 * Supplies ComputationToUISchedulerTransformer instances to Dagger's object graph. attach looks up
 * the rx Scheduler bindings named computationScheduler and mainThread, and getDependencies reports
 * both so linking can check them. get builds a new transformer from their values each time it is
 * called, and it depends on attach having filled both fields first.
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
public final class ComputationToUISchedulerTransformer$$InjectAdapter extends Binding<ComputationToUISchedulerTransformer> implements Provider<ComputationToUISchedulerTransformer> {
  private Binding<Scheduler> subscribeOn;
  private Binding<Scheduler> observeOn;

  public ComputationToUISchedulerTransformer$$InjectAdapter() {
    super("com.taltedex.acid.utils.rx.ComputationToUISchedulerTransformer", "members/com.taltedex.acid.utils.rx.ComputationToUISchedulerTransformer", NOT_SINGLETON, ComputationToUISchedulerTransformer.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The computationScheduler key must match the name used where the scheduler is provided, or
    // linking cannot resolve it.
    subscribeOn = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=computationScheduler)/rx.Scheduler", ComputationToUISchedulerTransformer.class, getClass().getClassLoader());
    observeOn = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=mainThread)/rx.Scheduler", ComputationToUISchedulerTransformer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled, since construction needs both schedulers and no fields are
    // injected afterwards.
    getBindings.add(subscribeOn);
    getBindings.add(observeOn);
  }

  @Override
  public ComputationToUISchedulerTransformer get() {
    // The computation scheduler is passed first as the subscribe side, and mainThread second as
    // the observe side.
    return new ComputationToUISchedulerTransformer(subscribeOn.get(), observeOn.get());
  }
}
