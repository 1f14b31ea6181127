/*
 * Provides AmountResponseMapper objects. Create hands back the single factory stored in
 * InstanceHolder, and get calls newInstance, so two get calls return two different mappers.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class AmountResponseMapper_Factory implements Provider<AmountResponseMapper> {
  @Override
  public AmountResponseMapper get() {
    return newInstance();
  }

  public static AmountResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmountResponseMapper newInstance() {
    return new AmountResponseMapper();
  }

  public static final class InstanceHolder {
    private static final AmountResponseMapper_Factory INSTANCE = new AmountResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
