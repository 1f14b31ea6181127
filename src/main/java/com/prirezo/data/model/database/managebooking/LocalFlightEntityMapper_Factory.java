/*
 * Supplies LocalFlightEntityMapper objects through Provider. get() builds a new mapper on every
 * call, and create() returns one shared factory.
 */
package com.prirezo.data.model.database.managebooking;

import javax.inject.Provider;

public final class LocalFlightEntityMapper_Factory implements Provider<LocalFlightEntityMapper> {
  @Override
  public LocalFlightEntityMapper get() {
    return newInstance();
  }

  public static LocalFlightEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalFlightEntityMapper newInstance() {
    return new LocalFlightEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this factory once, when create() first touches this holder class.
     */
    private static final LocalFlightEntityMapper_Factory INSTANCE = new LocalFlightEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
