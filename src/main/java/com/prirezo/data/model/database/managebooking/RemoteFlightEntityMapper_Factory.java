/*
 * Hands out RemoteFlightEntityMapper objects through Provider. Each get() or newInstance() call
 * constructs a separate mapper, and none is cached.
 */
package com.prirezo.data.model.database.managebooking;

import javax.inject.Provider;

public final class RemoteFlightEntityMapper_Factory implements Provider<RemoteFlightEntityMapper> {
  @Override
  public RemoteFlightEntityMapper get() {
    return newInstance();
  }

  public static RemoteFlightEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteFlightEntityMapper newInstance() {
    return new RemoteFlightEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this shared factory once, the first time create() reads it.
     */
    private static final RemoteFlightEntityMapper_Factory INSTANCE = new RemoteFlightEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
