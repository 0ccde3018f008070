/*
 * Dagger factory for FirebaseTokenValueDataSource; get() makes a new instance each time, yet all
 * read the same preference key, and create() returns one holder-kept factory.
 */
package com.telvinor.android.repositories.firebasetoken.datasource;

import dagger.internal.Factory;

public final class FirebaseTokenValueDataSource_Factory implements Factory<FirebaseTokenValueDataSource> {
  @Override
  public FirebaseTokenValueDataSource get() {
    return newInstance();
  }

  public static FirebaseTokenValueDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTokenValueDataSource newInstance() {
    return new FirebaseTokenValueDataSource();
  }

  private static final class InstanceHolder {
    private static final FirebaseTokenValueDataSource_Factory INSTANCE = new FirebaseTokenValueDataSource_Factory();
  }
}
