/*
 * Supplies CheckInRequestMapper objects, which need no dependencies; create() always hands back
 * the same factory, but get() still makes a new mapper on each call.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class CheckInRequestMapper_Factory implements Provider<CheckInRequestMapper> {
  @Override
  public CheckInRequestMapper get() {
    return newInstance();
  }

  public static CheckInRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Used by get(), and callable directly when no Provider wrapper is needed.
   */
  public static CheckInRequestMapper newInstance() {
    return new CheckInRequestMapper();
  }

  public static final class InstanceHolder {
    private static final CheckInRequestMapper_Factory INSTANCE = new CheckInRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
