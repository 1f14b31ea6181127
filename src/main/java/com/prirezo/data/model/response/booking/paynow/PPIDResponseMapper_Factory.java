/*
 * Supplies PPIDResponseMapper objects through the javax.inject Provider interface. get and
 * newInstance build a new mapper each call, and create returns one shared factory.
 */
package com.prirezo.data.model.response.booking.paynow;

import javax.inject.Provider;

public final class PPIDResponseMapper_Factory implements Provider<PPIDResponseMapper> {
  @Override
  public PPIDResponseMapper get() {
    return newInstance();
  }

  public static PPIDResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PPIDResponseMapper newInstance() {
    return new PPIDResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily, on the first create call.
     */
    private static final PPIDResponseMapper_Factory INSTANCE = new PPIDResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
