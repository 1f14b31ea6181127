/*
 * Builds WardResponseMapper instances, the last link of the province, district and ward chain,
 * which have no dependencies of their own.
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class WardResponseMapper_Factory implements Provider<WardResponseMapper> {
  @Override
  public WardResponseMapper get() {
    return newInstance();
  }

  public static WardResponseMapper_Factory create() {
    // Returns the shared factory, which is allocated only once, when InstanceHolder first
    // initialises.
    return InstanceHolder.INSTANCE;
  }

  public static WardResponseMapper newInstance() {
    return new WardResponseMapper();
  }

  public static final class InstanceHolder {
    private static final WardResponseMapper_Factory INSTANCE = new WardResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
