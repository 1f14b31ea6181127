/*
 * Hands out new LoyaltyInfoResponseMapper objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class LoyaltyInfoResponseMapper_Factory implements Provider<LoyaltyInfoResponseMapper> {
  @Override
  public LoyaltyInfoResponseMapper get() {
    return newInstance();
  }

  public static LoyaltyInfoResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyInfoResponseMapper newInstance() {
    return new LoyaltyInfoResponseMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, and
   * class initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    private static final LoyaltyInfoResponseMapper_Factory INSTANCE = new LoyaltyInfoResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
