/*
 * Builds VatInfoRequestMapper objects through javax.inject Provider and fits the second dependency
 * that VatRequestMapper_Factory accepts.
 */
package com.prirezo.data.model.request.managebooking;

import javax.inject.Provider;

public final class VatInfoRequestMapper_Factory implements Provider<VatInfoRequestMapper> {
  @Override
  public VatInfoRequestMapper get() {
    return newInstance();
  }

  public static VatInfoRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VatInfoRequestMapper newInstance() {
    return new VatInfoRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * There is one stateless factory per class loader, and it is initialized on the first create()
     * call.
     */
    private static final VatInfoRequestMapper_Factory INSTANCE = new VatInfoRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
