/*
 * Produces PaymentElementTypeResponseMapper instances with no dependencies; create always returns
 * the same factory, while get and newInstance each construct a new mapper.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class PaymentElementTypeResponseMapper_Factory implements Provider<PaymentElementTypeResponseMapper> {
  @Override
  public PaymentElementTypeResponseMapper get() {
    return newInstance();
  }

  public static PaymentElementTypeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentElementTypeResponseMapper newInstance() {
    return new PaymentElementTypeResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized the first time InstanceHolder is loaded, which happens when create reads this
     * field.
     */
    private static final PaymentElementTypeResponseMapper_Factory INSTANCE = new PaymentElementTypeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
