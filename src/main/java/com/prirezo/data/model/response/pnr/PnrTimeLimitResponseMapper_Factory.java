/*
 * Provides PnrTimeLimitResponseMapper objects, which take no dependencies, through one factory
 * kept in InstanceHolder; every get or newInstance call constructs a new mapper.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class PnrTimeLimitResponseMapper_Factory implements Provider<PnrTimeLimitResponseMapper> {
  @Override
  public PnrTimeLimitResponseMapper get() {
    return newInstance();
  }

  public static PnrTimeLimitResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PnrTimeLimitResponseMapper newInstance() {
    return new PnrTimeLimitResponseMapper();
  }

  public static final class InstanceHolder {
    private static final PnrTimeLimitResponseMapper_Factory INSTANCE = new PnrTimeLimitResponseMapper_Factory();

    /**
     * The private constructor stops InstanceHolder itself from being instantiated; it exists only
     * to hold INSTANCE.
     */
    private InstanceHolder() {}
  }
}
