/*
 * Hands out new PromotionResponseMapper instances, which need no dependencies, through one shared
 * factory object.
 */
package com.prirezo.data.model.response.ancillary.v2;

import javax.inject.Provider;

public final class PromotionResponseMapper_Factory implements Provider<PromotionResponseMapper> {
  @Override
  public PromotionResponseMapper get() {
    return newInstance();
  }

  public static PromotionResponseMapper_Factory create() {
    // Every call returns the same factory. The holder class is initialised on first use, and the
    // JVM performs that initialisation once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static PromotionResponseMapper newInstance() {
    return new PromotionResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PromotionResponseMapper_Factory INSTANCE = new PromotionResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
