/*
 * Provides a new PnrResponseMapper per get(); it fits the Provider that
 * MyFlightResponseMapper_Factory stores, and create() returns one shared factory.
 */
package com.prirezo.data.model.response.myflight;

import javax.inject.Provider;

public final class PnrResponseMapper_Factory implements Provider<PnrResponseMapper> {
  @Override
  public PnrResponseMapper get() {
    return newInstance();
  }

  public static PnrResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PnrResponseMapper newInstance() {
    return new PnrResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PnrResponseMapper_Factory INSTANCE = new PnrResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
