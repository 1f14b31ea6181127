/*
 * Supplies TravelerRequestMapper objects, which need no dependencies and feed
 * PassengerRequestMapper_Factory; get() builds a new mapper on every call.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class TravelerRequestMapper_Factory implements Provider<TravelerRequestMapper> {
  @Override
  public TravelerRequestMapper get() {
    return newInstance();
  }

  public static TravelerRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravelerRequestMapper newInstance() {
    return new TravelerRequestMapper();
  }

  /**
   * Holds the single factory that create() returns, initialized lazily by the JVM.
   */
  public static final class InstanceHolder {
    private static final TravelerRequestMapper_Factory INSTANCE = new TravelerRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
