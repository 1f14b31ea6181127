/*
 * Supplies MinRewardPointResponseMapper objects through the javax.inject Provider interface.
 * Create returns one shared factory, while each get call builds a new mapper.
 */
package com.prirezo.data.model.response.booking.bbc;

import javax.inject.Provider;

public final class MinRewardPointResponseMapper_Factory implements Provider<MinRewardPointResponseMapper> {
  @Override
  public MinRewardPointResponseMapper get() {
    return newInstance();
  }

  public static MinRewardPointResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinRewardPointResponseMapper newInstance() {
    return new MinRewardPointResponseMapper();
  }

  /**
   * The JVM creates INSTANCE only when this nested class is first touched, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    private static final MinRewardPointResponseMapper_Factory INSTANCE = new MinRewardPointResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
