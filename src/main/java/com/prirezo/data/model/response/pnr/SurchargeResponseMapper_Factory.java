/*
 * Supplies SurchargeResponseMapper, which takes no dependencies: create() returns one factory
 * shared through InstanceHolder, and get() or newInstance() builds a new mapper on every call.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class SurchargeResponseMapper_Factory implements Provider<SurchargeResponseMapper> {
  @Override
  public SurchargeResponseMapper get() {
    return newInstance();
  }

  public static SurchargeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurchargeResponseMapper newInstance() {
    return new SurchargeResponseMapper();
  }

  public static final class InstanceHolder {
    private static final SurchargeResponseMapper_Factory INSTANCE = new SurchargeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
