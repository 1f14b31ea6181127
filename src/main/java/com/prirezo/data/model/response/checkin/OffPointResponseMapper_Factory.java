package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Provides OffPointResponseMapper without dependencies. create always returns one factory held
 * lazily in InstanceHolder, and get creates a new mapper per call.
 */
public final class OffPointResponseMapper_Factory implements Provider<OffPointResponseMapper> {
  @Override
  public OffPointResponseMapper get() {
    return newInstance();
  }

  public static OffPointResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffPointResponseMapper newInstance() {
    return new OffPointResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM only on the first create call.
     */
    private static final OffPointResponseMapper_Factory INSTANCE = new OffPointResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
