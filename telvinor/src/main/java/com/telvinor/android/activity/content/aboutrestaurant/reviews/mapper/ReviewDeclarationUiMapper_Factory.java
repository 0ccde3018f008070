/*
 * Supplies ReviewDeclarationUiMapper objects, which need no dependencies. create hands out one
 * shared factory, held by a lazily loaded holder class, while get and newInstance build a new
 * mapper on every call.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper;

import dagger.internal.Factory;

public final class ReviewDeclarationUiMapper_Factory implements Factory<ReviewDeclarationUiMapper> {
  @Override
  public ReviewDeclarationUiMapper get() {
    return newInstance();
  }

  public static ReviewDeclarationUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewDeclarationUiMapper newInstance() {
    return new ReviewDeclarationUiMapper();
  }

  private static final class InstanceHolder {
    private static final ReviewDeclarationUiMapper_Factory INSTANCE = new ReviewDeclarationUiMapper_Factory();
  }
}
