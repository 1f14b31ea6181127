package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Supplies FlightNumberResponseMapper with no dependencies. create hands out one shared factory,
 * and get returns a freshly constructed mapper on every call through newInstance.
 */
public final class FlightNumberResponseMapper_Factory implements Provider<FlightNumberResponseMapper> {
  @Override
  public FlightNumberResponseMapper get() {
    return newInstance();
  }

  public static FlightNumberResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlightNumberResponseMapper newInstance() {
    return new FlightNumberResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating this until the first create call.
     */
    private static final FlightNumberResponseMapper_Factory INSTANCE = new FlightNumberResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
