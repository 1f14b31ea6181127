/*
 * Supplies PayNowResponseMapper objects through the javax.inject Provider interface. Every get or
 * newInstance call makes a new mapper, while create reuses one factory.
 */
package com.prirezo.data.model.response.booking.paynow;

import javax.inject.Provider;

public final class PayNowResponseMapper_Factory implements Provider<PayNowResponseMapper> {
  @Override
  public PayNowResponseMapper get() {
    return newInstance();
  }

  public static PayNowResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayNowResponseMapper newInstance() {
    return new PayNowResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time create loads InstanceHolder.
     */
    private static final PayNowResponseMapper_Factory INSTANCE = new PayNowResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
