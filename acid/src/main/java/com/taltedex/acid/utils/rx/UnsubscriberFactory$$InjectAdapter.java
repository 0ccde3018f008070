package com.taltedex.acid.utils.rx;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A Factory class with a provide field mapped to a key denoting the type
 */
public final class UnsubscriberFactory$$InjectAdapter extends Binding<UnsubscriberFactory> implements Provider<UnsubscriberFactory> {

  public UnsubscriberFactory$$InjectAdapter() {
    super("com.taltedex.acid.utils.rx.UnsubscriberFactory", "members/com.taltedex.acid.utils.rx.UnsubscriberFactory", false, UnsubscriberFactory.class);
  }

  @Override
  public UnsubscriberFactory get() {
    // There are no dependencies to link, so there is no attach() override. Each get() creates a
    // fresh factory.
    return new UnsubscriberFactory();
  }

}
