/*
 * Provides InsuranceRequestMapper objects. The factory itself is shared, but each get() constructs
 * a new mapper with no arguments.
 */
package com.prirezo.data.model.request.ancillary;

import javax.inject.Provider;

public final class InsuranceRequestMapper_Factory implements Provider<InsuranceRequestMapper> {
  @Override
  public InsuranceRequestMapper get() {
    return newInstance();
  }

  public static InsuranceRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsuranceRequestMapper newInstance() {
    return new InsuranceRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * This holder is initialized only when create() first runs, not when the outer class loads.
     */
    private static final InsuranceRequestMapper_Factory INSTANCE = new InsuranceRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
