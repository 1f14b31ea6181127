package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Provides FfpDetailResponseMapper, which takes no arguments. create always returns the same
 * factory from InstanceHolder, and get builds a new mapper per call.
 */
public final class FfpDetailResponseMapper_Factory implements Provider<FfpDetailResponseMapper> {
  @Override
  public FfpDetailResponseMapper get() {
    return newInstance();
  }

  public static FfpDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FfpDetailResponseMapper newInstance() {
    return new FfpDetailResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when create first reaches InstanceHolder.
     */
    private static final FfpDetailResponseMapper_Factory INSTANCE = new FfpDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
