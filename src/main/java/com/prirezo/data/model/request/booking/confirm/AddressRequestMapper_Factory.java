/*
 * Provides AddressRequestMapper objects that need no dependencies, so get() simply delegates to
 * newInstance() and creates a new mapper per call, while create() reuses the single factory built
 * lazily in InstanceHolder.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class AddressRequestMapper_Factory implements Provider<AddressRequestMapper> {
  @Override
  public AddressRequestMapper get() {
    return newInstance();
  }

  public static AddressRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressRequestMapper newInstance() {
    return new AddressRequestMapper();
  }

  public static final class InstanceHolder {
    private static final AddressRequestMapper_Factory INSTANCE = new AddressRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
