/*
 * Supplies RedemptionResponseMapper objects through the javax.inject Provider interface, where
 * every get() builds a new mapper and create() returns one shared factory.
 */
package com.prirezo.data.model.response.redemption;

import javax.inject.Provider;

public final class RedemptionResponseMapper_Factory implements Provider<RedemptionResponseMapper> {
  @Override
  public RedemptionResponseMapper get() {
    return newInstance();
  }

  public static RedemptionResponseMapper_Factory create() {
    // The JVM initializes InstanceHolder only on its first use, so the single factory is created
    // lazily, and exactly once, without any explicit locking here.
    return InstanceHolder.INSTANCE;
  }

  public static RedemptionResponseMapper newInstance() {
    return new RedemptionResponseMapper();
  }

  public static final class InstanceHolder {
    private static final RedemptionResponseMapper_Factory INSTANCE = new RedemptionResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
