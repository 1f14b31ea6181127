/*
 * Supplies VerifyPackagePointRequestMapper objects via javax.inject Provider, with create()
 * returning one lazily held factory and get() building a new mapper on each call.
 */
package com.prirezo.data.model.request.topup;

import javax.inject.Provider;

public final class VerifyPackagePointRequestMapper_Factory implements Provider<VerifyPackagePointRequestMapper> {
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
   * Created once, when create() first touches INSTANCE.
   */
  public static final class InstanceHolder {
    private static final VerifyPackagePointRequestMapper_Factory INSTANCE = new VerifyPackagePointRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
