/*
 * Provides a new AppliedFareDetailsTypeRequestMapper on each get(), and create() returns one
 * shared factory.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class AppliedFareDetailsTypeRequestMapper_Factory implements Provider<AppliedFareDetailsTypeRequestMapper> {
  @Override
  public AppliedFareDetailsTypeRequestMapper get() {
    return newInstance();
  }

  public static AppliedFareDetailsTypeRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppliedFareDetailsTypeRequestMapper newInstance() {
    return new AppliedFareDetailsTypeRequestMapper();
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and JVM class initialization
   * makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    private static final AppliedFareDetailsTypeRequestMapper_Factory INSTANCE = new AppliedFareDetailsTypeRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
