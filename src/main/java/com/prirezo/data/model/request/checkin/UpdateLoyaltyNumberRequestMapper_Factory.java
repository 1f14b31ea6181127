/*
 * Supplies UpdateLoyaltyNumberRequestMapper objects, which take no constructor arguments; create()
 * returns one shared factory, and get() makes a new mapper on every call.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class UpdateLoyaltyNumberRequestMapper_Factory implements Provider<UpdateLoyaltyNumberRequestMapper> {
  @Override
  public UpdateLoyaltyNumberRequestMapper get() {
    return newInstance();
  }

  public static UpdateLoyaltyNumberRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateLoyaltyNumberRequestMapper newInstance() {
    return new UpdateLoyaltyNumberRequestMapper();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first reads it, and class initialization ensures
   * that happens only once.
   */
  public static final class InstanceHolder {
    private static final UpdateLoyaltyNumberRequestMapper_Factory INSTANCE = new UpdateLoyaltyNumberRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
