/*
 * Produces PaymentGuestDetailRequestMapper objects, which take no dependencies. The factory
 * therefore holds no state, and create() hands out one shared factory.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class PaymentGuestDetailRequestMapper_Factory implements Provider<PaymentGuestDetailRequestMapper> {
  @Override
  public PaymentGuestDetailRequestMapper get() {
    return newInstance();
  }

  public static PaymentGuestDetailRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentGuestDetailRequestMapper newInstance() {
    return new PaymentGuestDetailRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once by the JVM on first create(), so every caller shares this factory, though
     * each get() still builds a new mapper.
     */
    private static final PaymentGuestDetailRequestMapper_Factory INSTANCE = new PaymentGuestDetailRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
