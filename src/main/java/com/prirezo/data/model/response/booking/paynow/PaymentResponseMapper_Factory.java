/*
 * Supplies PaymentResponseMapper objects through the javax.inject Provider interface. get and
 * newInstance construct a new mapper per call, and create returns a single shared factory.
 */
package com.prirezo.data.model.response.booking.paynow;

import javax.inject.Provider;

public final class PaymentResponseMapper_Factory implements Provider<PaymentResponseMapper> {
  @Override
  public PaymentResponseMapper get() {
    return newInstance();
  }

  public static PaymentResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentResponseMapper newInstance() {
    return new PaymentResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create first reaches this holder.
     */
    private static final PaymentResponseMapper_Factory INSTANCE = new PaymentResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
