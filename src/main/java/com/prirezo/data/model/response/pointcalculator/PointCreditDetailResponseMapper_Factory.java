/*
 * Supplies PointCreditDetailResponseMapper, a mapper with no dependencies, and builds a new one on
 * each get().
 */
package com.prirezo.data.model.response.pointcalculator;

import javax.inject.Provider;

public final class PointCreditDetailResponseMapper_Factory implements Provider<PointCreditDetailResponseMapper> {
  @Override
  public PointCreditDetailResponseMapper get() {
    return newInstance();
  }

  public static PointCreditDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointCreditDetailResponseMapper newInstance() {
    return new PointCreditDetailResponseMapper();
  }

  /**
   * Holds the one factory instance that create() returns; the JVM sets it up once, when the holder
   * is first used.
   */
  public static final class InstanceHolder {
    private static final PointCreditDetailResponseMapper_Factory INSTANCE = new PointCreditDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
