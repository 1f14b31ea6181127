package com.prirezo.data.model.request.topup;

import xs.a_2;

public final class VerifyPackagePointRequestMapper_Factory implements a_2<VerifyPackagePointRequestMapper> {
  public static VerifyPackagePointRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyPackagePointRequestMapper newInstance() {
    return new VerifyPackagePointRequestMapper();
  }

  @Override
  public VerifyPackagePointRequestMapper get() {
    return newInstance();
  }

  /**
   * Class initialization builds INSTANCE once and lazily, so create() returns one shared factory
   * without explicit synchronization.
   */
  public static final class InstanceHolder {
    private static final VerifyPackagePointRequestMapper_Factory INSTANCE = new VerifyPackagePointRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
