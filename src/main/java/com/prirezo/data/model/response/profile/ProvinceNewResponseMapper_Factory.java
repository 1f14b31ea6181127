/*
 * Supplies ProvinceNewResponseMapper without dependencies: create() reuses a single factory, and
 * get() constructs a new mapper every time.
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class ProvinceNewResponseMapper_Factory implements Provider<ProvinceNewResponseMapper> {
  @Override
  public ProvinceNewResponseMapper get() {
    return newInstance();
  }

  public static ProvinceNewResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProvinceNewResponseMapper newInstance() {
    return new ProvinceNewResponseMapper();
  }

  public static final class InstanceHolder {
    private static final ProvinceNewResponseMapper_Factory INSTANCE = new ProvinceNewResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
