/*
 * Dagger binding that builds ResetPasswordImpl. attach asks the Linker for the UserService
 * binding, getDependencies reports it as a dependency needed at get time, and get calls the
 * constructor with userService.get() to return a new instance on each call. attach must run before
 * get, or userService is still null.
 */
package com.taltedex.acid.domain.usecases.users.implementations;

import com.taltedex.redpill.service.user.UserService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ResetPasswordImpl$$InjectAdapter extends Binding<ResetPasswordImpl> implements Provider<ResetPasswordImpl>{
  private Binding<UserService> userService;

  public ResetPasswordImpl$$InjectAdapter() {
    // Both keys are built from the class name, and false marks the binding as not
    // singleton-scoped.
    super("com.taltedex.acid.domain.usecases.users.implementations.ResetPasswordImpl", "members/com.taltedex.acid.domain.usecases.users.implementations.ResetPasswordImpl", false, ResetPasswordImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    userService = (Binding<UserService>)linker.requestBinding("com.taltedex.redpill.service.user.UserService", ResetPasswordImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(userService);
  }

  @Override
  public ResetPasswordImpl get() {
    return new ResetPasswordImpl(userService.get());
  }

}
