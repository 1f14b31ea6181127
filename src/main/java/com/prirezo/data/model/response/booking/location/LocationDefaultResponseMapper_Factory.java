/*
 * Supplies LocationDefaultResponseMapper objects through the javax.inject Provider interface. get
 * and newInstance construct a new mapper every call, and create always returns the same shared
 * factory.
 */
package com.prirezo.data.model.response.booking.location;

import javax.inject.Provider;

public final class LocationDefaultResponseMapper_Factory implements Provider<LocationDefaultResponseMapper> {
  @Override
  public LocationDefaultResponseMapper get() {
    return newInstance();
  }

  public static LocationDefaultResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationDefaultResponseMapper newInstance() {
    return new LocationDefaultResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on the first access to InstanceHolder through create.
     */
    private static final LocationDefaultResponseMapper_Factory INSTANCE = new LocationDefaultResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
