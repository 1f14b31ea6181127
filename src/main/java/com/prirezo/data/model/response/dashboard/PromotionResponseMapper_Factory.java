/*
 * Supplies PromotionResponseMapper objects that take no dependencies: create() returns one shared
 * factory, while get() and newInstance() build a fresh mapper on every call.
 */
package com.prirezo.data.model.response.dashboard;

import javax.inject.Provider;

public final class PromotionResponseMapper_Factory implements Provider<PromotionResponseMapper> {
  @Override
  public PromotionResponseMapper get() {
    return newInstance();
  }

  public static PromotionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionResponseMapper newInstance() {
    return new PromotionResponseMapper();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built lazily and once.
   */
  public static final class InstanceHolder {
    private static final PromotionResponseMapper_Factory INSTANCE = new PromotionResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
