/*
 * Supplies BbcInfoRequestMapper objects, one new mapper per get() call. This is the type that
 * ConfirmPriceRequestMapper_Factory takes as its last dependency, and create() hands back one
 * shared, stateless factory.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class BbcInfoRequestMapper_Factory implements Provider<BbcInfoRequestMapper> {
  @Override
  public BbcInfoRequestMapper get() {
    return newInstance();
  }

  public static BbcInfoRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BbcInfoRequestMapper newInstance() {
    return new BbcInfoRequestMapper();
  }

  public static final class InstanceHolder {
    private static final BbcInfoRequestMapper_Factory INSTANCE = new BbcInfoRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
