/*
 * Supplies FareDetailsForGuestRequestMapper objects as a javax.inject Provider: create() shares
 * one factory, while get() builds a new mapper on each call.
 */
package com.prirezo.data.model.request.rebook;

import javax.inject.Provider;

public final class FareDetailsForGuestRequestMapper_Factory implements Provider<FareDetailsForGuestRequestMapper> {
  public static FareDetailsForGuestRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FareDetailsForGuestRequestMapper newInstance() {
    return new FareDetailsForGuestRequestMapper();
  }

  @Override
  public FareDetailsForGuestRequestMapper get() {
    return newInstance();
  }

  /**
   * The JVM creates INSTANCE once, lazily, on the first create() call that reads it.
   */
  public static final class InstanceHolder {
    private static final FareDetailsForGuestRequestMapper_Factory INSTANCE = new FareDetailsForGuestRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
