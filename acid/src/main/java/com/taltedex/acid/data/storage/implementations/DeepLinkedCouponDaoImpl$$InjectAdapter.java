/*
 * Dagger binding that supplies DeepLinkedCouponDaoImpl. attach looks up the AcidDatabaseHelper
 * binding by its key, getDependencies reports it to the graph, and get builds the object from the
 * helper. attach must run before get, or the helper binding is still null.
 */
package com.taltedex.acid.data.storage.implementations;

import com.taltedex.acid.data.storage.AcidDatabaseHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DeepLinkedCouponDaoImpl$$InjectAdapter extends Binding<DeepLinkedCouponDaoImpl> implements Provider<DeepLinkedCouponDaoImpl> {
  private Binding<AcidDatabaseHelper> helper;

  public DeepLinkedCouponDaoImpl$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get() returns a new instance.
    super("com.taltedex.acid.data.storage.implementations.DeepLinkedCouponDaoImpl", "members/com.taltedex.acid.data.storage.implementations.DeepLinkedCouponDaoImpl", false, DeepLinkedCouponDaoImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    helper = (Binding<AcidDatabaseHelper>) linker.requestBinding("com.taltedex.acid.data.storage.AcidDatabaseHelper", DeepLinkedCouponDaoImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(helper);
  }

  @Override
  public DeepLinkedCouponDaoImpl get() {
    DeepLinkedCouponDaoImpl result = new DeepLinkedCouponDaoImpl(helper.get());
    return result;
  }

}
