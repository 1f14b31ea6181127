package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Provides JourneyElementResponseMapper, which has no dependencies. create returns a single shared
 * factory, and each get builds a separate mapper via newInstance.
 */
public final class JourneyElementResponseMapper_Factory implements Provider<JourneyElementResponseMapper> {
  @Override
  public JourneyElementResponseMapper get() {
    return newInstance();
  }

  public static JourneyElementResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JourneyElementResponseMapper newInstance() {
    return new JourneyElementResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder and reused for every later create.
     */
    private static final JourneyElementResponseMapper_Factory INSTANCE = new JourneyElementResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
