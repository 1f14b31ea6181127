/*
 * Supplies FlexibleOptionResponseMapper objects through the Provider interface; each get()
 * delegates to newInstance, so no mapper is reused between calls.
 */
package com.prirezo.data.model.response.booking.result;

import javax.inject.Provider;

public final class FlexibleOptionResponseMapper_Factory implements Provider<FlexibleOptionResponseMapper> {
  @Override
  public FlexibleOptionResponseMapper get() {
    return newInstance();
  }

  public static FlexibleOptionResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlexibleOptionResponseMapper newInstance() {
    return new FlexibleOptionResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialised the first time InstanceHolder is touched, which happens only through create(),
     * and shared by every later create() call.
     */
    private static final FlexibleOptionResponseMapper_Factory INSTANCE = new FlexibleOptionResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
