/*
 * Produces AddressContactResponseMapper objects with no dependencies; get() goes through
 * newInstance(), so every call returns a separate mapper, and create() reuses the factory held in
 * InstanceHolder.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class AddressContactResponseMapper_Factory implements Provider<AddressContactResponseMapper> {
  @Override
  public AddressContactResponseMapper get() {
    return newInstance();
  }

  public static AddressContactResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressContactResponseMapper newInstance() {
    return new AddressContactResponseMapper();
  }

  /**
   * INSTANCE is created the first time create() reads it and shared by all later create() calls.
   */
  public static final class InstanceHolder {
    private static final AddressContactResponseMapper_Factory INSTANCE = new AddressContactResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
