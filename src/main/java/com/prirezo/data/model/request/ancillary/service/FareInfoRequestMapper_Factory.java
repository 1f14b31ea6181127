/*
 * Supplies FareInfoRequestMapper objects. get() delegates to newInstance(), which always
 * constructs a new mapper, while create() reuses one factory.
 */
package com.prirezo.data.model.request.ancillary.service;

import javax.inject.Provider;

public final class FareInfoRequestMapper_Factory implements Provider<FareInfoRequestMapper> {
  @Override
  public FareInfoRequestMapper get() {
    return newInstance();
  }

  public static FareInfoRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FareInfoRequestMapper newInstance() {
    return new FareInfoRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * The shared factory is built lazily, when InstanceHolder is first used.
     */
    private static final FareInfoRequestMapper_Factory INSTANCE = new FareInfoRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
