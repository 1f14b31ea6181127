/*
 * Supplies RetrievePnrRequestMapper objects, which take no constructor arguments.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class RetrievePnrRequestMapper_Factory implements Provider<RetrievePnrRequestMapper> {
  @Override
  public RetrievePnrRequestMapper get() {
    // Delegates to newInstance, so each call yields a distinct mapper; only the factory is shared.
    return newInstance();
  }

  public static RetrievePnrRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrievePnrRequestMapper newInstance() {
    return new RetrievePnrRequestMapper();
  }

  /**
   * Holds the shared factory, created on first access.
   */
  public static final class InstanceHolder {
    private static final RetrievePnrRequestMapper_Factory INSTANCE = new RetrievePnrRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
