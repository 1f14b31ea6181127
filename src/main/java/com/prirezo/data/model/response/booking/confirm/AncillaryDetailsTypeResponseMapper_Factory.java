/*
 * Supplies AncillaryDetailsTypeResponseMapper instances that take no dependencies. Create returns
 * one shared factory, and get builds a new mapper per call.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class AncillaryDetailsTypeResponseMapper_Factory implements Provider<AncillaryDetailsTypeResponseMapper> {
  @Override
  public AncillaryDetailsTypeResponseMapper get() {
    return newInstance();
  }

  public static AncillaryDetailsTypeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AncillaryDetailsTypeResponseMapper newInstance() {
    return new AncillaryDetailsTypeResponseMapper();
  }

  /**
   * INSTANCE is initialized when this nested class is first used, which is the first create call.
   */
  public static final class InstanceHolder {
    private static final AncillaryDetailsTypeResponseMapper_Factory INSTANCE = new AncillaryDetailsTypeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
