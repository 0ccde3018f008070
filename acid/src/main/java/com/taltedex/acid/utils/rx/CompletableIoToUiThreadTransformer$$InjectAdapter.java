/*
 * Supplies CompletableIoToUiThreadTransformer instances to a Dagger object graph. attach requests
 * two Scheduler bindings, one named mainThread and one named ioThread, and getDependencies reports
 * both. get builds a new transformer from the values they currently yield.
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
public final class CompletableIoToUiThreadTransformer$$InjectAdapter extends Binding<CompletableIoToUiThreadTransformer> implements Provider<CompletableIoToUiThreadTransformer> {
  private Binding<Scheduler> main;

  private Binding<Scheduler> io;

  public CompletableIoToUiThreadTransformer$$InjectAdapter() {
    super("com.taltedex.acid.utils.rx.CompletableIoToUiThreadTransformer", "members/com.taltedex.acid.utils.rx.CompletableIoToUiThreadTransformer", false, CompletableIoToUiThreadTransformer.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The two keys differ only in the @Named value; swapping them would subscribe on the main
    // scheduler and deliver results on the io one.
    main = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=mainThread)/rx.Scheduler", CompletableIoToUiThreadTransformer.class, getClass().getClassLoader());
    io = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=ioThread)/rx.Scheduler", CompletableIoToUiThreadTransformer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(main);
    getBindings.add(io);
  }

  @Override
  public CompletableIoToUiThreadTransformer get() {
    // The argument order matches the constructor, with main first and io second.
    return new CompletableIoToUiThreadTransformer(main.get(), io.get());
  }

}
