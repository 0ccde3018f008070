/*
 * Dagger binding that supplies OrderTranslator objects for injection. attach() must run first,
 * because it asks the linker for the address-translator binding under its full generic key.
 * getDependencies() then reports that binding so the graph can check it. get() builds a new
 * OrderTranslator from whatever translator that binding supplies.
 */
package com.taltedex.redpill.backend.translator.dowant;

import com.taltedex.redpill.backend.model.dowant.address.UserAddress;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.address.Address;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OrderTranslator$$InjectAdapter extends Binding<OrderTranslator> implements Provider<OrderTranslator> {
  private Binding<Translator<UserAddress, Address>> addressTranslator;

  public OrderTranslator$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, the singleton flag (false
    // here) and the class the binding is required by. With the flag false, each get() call creates
    // a fresh OrderTranslator.
    super("com.taltedex.redpill.backend.translator.dowant.OrderTranslator", "members/com.taltedex.redpill.backend.translator.dowant.OrderTranslator", false, OrderTranslator.class);
  }

  /**
   * Requests the address translator binding from the linker.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    addressTranslator = (Binding<Translator<UserAddress, Address>>) linker.requestBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.address.UserAddress, com.taltedex.redpill.model.address.Address>", OrderTranslator.class, getClass().getClassLoader());
  }

  /**
   * Adds the address translator binding to the requested bindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
    bindings.add(addressTranslator);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public OrderTranslator get() {
    return new OrderTranslator(addressTranslator.get());
  }

}
