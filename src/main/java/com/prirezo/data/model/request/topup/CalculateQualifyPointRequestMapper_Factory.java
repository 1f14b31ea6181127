package com.prirezo.data.model.request.topup;

import xs.a_2;

public final class CalculateQualifyPointRequestMapper_Factory implements a_2<CalculateQualifyPointRequestMapper> {
  public static CalculateQualifyPointRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateQualifyPointRequestMapper newInstance() {
    return new CalculateQualifyPointRequestMapper();
  }

  @Override
  public CalculateQualifyPointRequestMapper get() {
    return newInstance();
  }

  /**
   * The JVM runs this initializer once, on the first create(), so all callers share one factory
   * without locking.
   */
  public static final class InstanceHolder {
    private static final CalculateQualifyPointRequestMapper_Factory INSTANCE = new CalculateQualifyPointRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
