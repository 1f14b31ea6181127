/*
 * Hands out a new ITEPayRequestMapper per get() by delegating to newInstance(), while create()
 * reuses the one factory kept in InstanceHolder, which is built on first use.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class ITEPayRequestMapper_Factory implements Provider<ITEPayRequestMapper> {
  @Override
  public ITEPayRequestMapper get() {
    return newInstance();
  }

  public static ITEPayRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ITEPayRequestMapper newInstance() {
    return new ITEPayRequestMapper();
  }

  public static final class InstanceHolder {
    private static final ITEPayRequestMapper_Factory INSTANCE = new ITEPayRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
