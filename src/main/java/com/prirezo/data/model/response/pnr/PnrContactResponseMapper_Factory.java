package com.prirezo.data.model.response.pnr;

import xs.a_2;

public final class PnrContactResponseMapper_Factory implements a_2<PnrContactResponseMapper> {
  @Override
  public PnrContactResponseMapper get() {
    return newInstance();
  }

  /**
   * Repeated calls return the same factory object. The implicit public constructor still allows
   * separate instances outside this method.
   */
  public static PnrContactResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PnrContactResponseMapper newInstance() {
    return new PnrContactResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PnrContactResponseMapper_Factory INSTANCE = new PnrContactResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
