/*
 * Supplies PromotionCodeRequestMapper instances through javax.inject Provider. get() and
 * newInstance() construct a new mapper on each call, and create() returns a single shared factory.
 */
package com.prirezo.data.model.request.managebooking.promotion;

import javax.inject.Provider;

public final class PromotionCodeRequestMapper_Factory implements Provider<PromotionCodeRequestMapper> {
  @Override
  public PromotionCodeRequestMapper get() {
    return newInstance();
  }

  public static PromotionCodeRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionCodeRequestMapper newInstance() {
    return new PromotionCodeRequestMapper();
  }

  /**
   * Holds that shared factory, whose field is initialized once, when it is first read.
   */
  public static final class InstanceHolder {
    private static final PromotionCodeRequestMapper_Factory INSTANCE = new PromotionCodeRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
