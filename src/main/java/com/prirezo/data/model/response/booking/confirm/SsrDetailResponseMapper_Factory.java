/*
 * Supplies SsrDetailResponseMapper objects through the javax.inject Provider interface. get and
 * newInstance build a new mapper on every call, while create always returns one shared factory.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class SsrDetailResponseMapper_Factory implements Provider<SsrDetailResponseMapper> {
  @Override
  public SsrDetailResponseMapper get() {
    return newInstance();
  }

  public static SsrDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SsrDetailResponseMapper newInstance() {
    return new SsrDetailResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create first reaches InstanceHolder; the factory holds no fields, so one
     * instance serves every caller.
     */
    private static final SsrDetailResponseMapper_Factory INSTANCE = new SsrDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
