/*
 * Supplies PnrContactResponseMapper objects with no dependencies. create returns the single
 * factory kept in InstanceHolder, and get constructs a new mapper on each call.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class PnrContactResponseMapper_Factory implements Provider<PnrContactResponseMapper> {
  @Override
  public PnrContactResponseMapper get() {
    return newInstance();
  }

  public static PnrContactResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PnrContactResponseMapper newInstance() {
    return new PnrContactResponseMapper();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until create is first called.
   */
  public static final class InstanceHolder {
    private static final PnrContactResponseMapper_Factory INSTANCE = new PnrContactResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
