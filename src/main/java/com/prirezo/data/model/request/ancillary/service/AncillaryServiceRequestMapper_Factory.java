/*
 * Provides AncillaryServiceRequestMapper objects through Provider. The mapper has no dependencies,
 * so get() just delegates to newInstance() and returns a fresh instance.
 */
package com.prirezo.data.model.request.ancillary.service;

import javax.inject.Provider;

public final class AncillaryServiceRequestMapper_Factory implements Provider<AncillaryServiceRequestMapper> {
  @Override
  public AncillaryServiceRequestMapper get() {
    return newInstance();
  }

  public static AncillaryServiceRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AncillaryServiceRequestMapper newInstance() {
    return new AncillaryServiceRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first access, so concurrent create() calls all receive
     * this same object.
     */
    private static final AncillaryServiceRequestMapper_Factory INSTANCE = new AncillaryServiceRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
