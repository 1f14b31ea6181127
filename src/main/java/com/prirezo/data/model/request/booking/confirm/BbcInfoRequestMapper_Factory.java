package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

public final class BbcInfoRequestMapper_Factory implements a_2<BbcInfoRequestMapper> {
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
    /**
     * Built once, on first access to the holder, then returned by every create() call.
     */
    private static final BbcInfoRequestMapper_Factory INSTANCE = new BbcInfoRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
