/*
 * Supplies PointCalculatorRequestMapper instances through javax.inject Provider. Each get() yields
 * a new mapper, while the factory object itself is a lazily built singleton.
 */
package com.prirezo.data.model.request.pointcalculator;

import javax.inject.Provider;

public final class PointCalculatorRequestMapper_Factory implements Provider<PointCalculatorRequestMapper> {
  @Override
  public PointCalculatorRequestMapper get() {
    // Delegates so that construction lives in one place, newInstance().
    return newInstance();
  }

  public static PointCalculatorRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointCalculatorRequestMapper newInstance() {
    return new PointCalculatorRequestMapper();
  }

  public static final class InstanceHolder {
    private static final PointCalculatorRequestMapper_Factory INSTANCE = new PointCalculatorRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
