/*
 * Fills the @Inject fields of an ExtraViewImpl. attach looks up the StringUtils and PriceFormatter
 * bindings through the Linker, and getDependencies reports both as members-injection dependencies.
 * injectMembers then assigns each field from its binding, so attach must have run first.
 */
package com.taltedex.acid.presentation.screens.dishdetails.extras.items;

import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.utils.StringUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code MembersInjector} implementation for field @Inject annotated fields of {@code ExtraViewImpl}.
 */
public final class ExtraViewImpl$$InjectAdapter extends Binding<ExtraViewImpl> implements MembersInjector<ExtraViewImpl> {
  private Binding<StringUtils> mStringUtils;
  private Binding<PriceFormatter> priceFormatter;

  public ExtraViewImpl$$InjectAdapter() {
    // No provide key and not singleton: this binding only sets fields on an instance created
    // elsewhere.
    super(null, "members/com.taltedex.acid.presentation.screens.dishdetails.extras.items.ExtraViewImpl", false, ExtraViewImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mStringUtils = (Binding<StringUtils>) linker.requestBinding("com.taltedex.acid.utils.StringUtils", ExtraViewImpl.class, getClass().getClassLoader());
    priceFormatter = (Binding<PriceFormatter>) linker.requestBinding("com.taltedex.acid.presentation.helpers.PriceFormatter", ExtraViewImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mStringUtils);
    injectMembersBindings.add(priceFormatter);
  }

  @Override
  public void injectMembers(ExtraViewImpl object) {
    // Writing these fields directly requires that they are not private.
    object.mStringUtils = mStringUtils.get();
    object.priceFormatter = priceFormatter.get();
  }
}
