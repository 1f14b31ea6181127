/*
 * Builds AppliedFareDetailsTypeResponseMapper objects, which PriceBreakDownResponseMapper_Factory
 * consumes through its third provider. Create returns one shared factory, and every get yields a
 * new mapper.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class AppliedFareDetailsTypeResponseMapper_Factory implements Provider<AppliedFareDetailsTypeResponseMapper> {
  @Override
  public AppliedFareDetailsTypeResponseMapper get() {
    return newInstance();
  }

  public static AppliedFareDetailsTypeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Both get and direct callers end up here, so any change to how the mapper is constructed
   * applies to both paths.
   */
  public static AppliedFareDetailsTypeResponseMapper newInstance() {
    return new AppliedFareDetailsTypeResponseMapper();
  }

  public static final class InstanceHolder {
    private static final AppliedFareDetailsTypeResponseMapper_Factory INSTANCE = new AppliedFareDetailsTypeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
