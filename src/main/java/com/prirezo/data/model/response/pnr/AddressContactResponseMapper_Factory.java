package com.prirezo.data.model.response.pnr;

import xs.a_2;

/**
 * The factory is a lazily created singleton reached through create(), but get() and newInstance()
 * never reuse a mapper.
 */
public final class AddressContactResponseMapper_Factory implements a_2<AddressContactResponseMapper> {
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

  public static final class InstanceHolder {
    private static final AddressContactResponseMapper_Factory INSTANCE = new AddressContactResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
