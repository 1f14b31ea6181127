/*
 * Supplies AddSeatsRequestMapper objects via javax.inject Provider, reusing the single factory
 * returned by create() and building a new mapper on each get().
 */
package com.prirezo.data.model.request.seatmap;

import javax.inject.Provider;

public final class AddSeatsRequestMapper_Factory implements Provider<AddSeatsRequestMapper> {
  public static AddSeatsRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddSeatsRequestMapper newInstance() {
    return new AddSeatsRequestMapper();
  }

  @Override
  public AddSeatsRequestMapper get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only once.
   */
  public static final class InstanceHolder {
    private static final AddSeatsRequestMapper_Factory INSTANCE = new AddSeatsRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
