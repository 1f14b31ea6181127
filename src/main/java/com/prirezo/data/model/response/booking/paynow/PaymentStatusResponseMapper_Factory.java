/*
 * Supplies PaymentStatusResponseMapper objects through the javax.inject Provider interface. Each
 * get or newInstance call builds a new mapper, and create always returns the same factory.
 */
package com.prirezo.data.model.response.booking.paynow;

import javax.inject.Provider;

public final class PaymentStatusResponseMapper_Factory implements Provider<PaymentStatusResponseMapper> {
  @Override
  public PaymentStatusResponseMapper get() {
    return newInstance();
  }

  public static PaymentStatusResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusResponseMapper newInstance() {
    return new PaymentStatusResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access through create; the factory holds no fields, so sharing it is
     * harmless.
     */
    private static final PaymentStatusResponseMapper_Factory INSTANCE = new PaymentStatusResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
