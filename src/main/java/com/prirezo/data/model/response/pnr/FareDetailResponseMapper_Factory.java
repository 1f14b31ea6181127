package com.prirezo.data.model.response.pnr;

import xs.a_2;

/**
 * Each get() yields a separate FareDetailResponseMapper; only the factory from create() is shared.
 */
public final class FareDetailResponseMapper_Factory implements a_2<FareDetailResponseMapper> {
  @Override
  public FareDetailResponseMapper get() {
    return newInstance();
  }

  public static FareDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FareDetailResponseMapper newInstance() {
    return new FareDetailResponseMapper();
  }

  public static final class InstanceHolder {
    private static final FareDetailResponseMapper_Factory INSTANCE = new FareDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
