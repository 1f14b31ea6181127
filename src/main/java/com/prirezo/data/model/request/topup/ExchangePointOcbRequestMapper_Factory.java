/*
 * Supplies ExchangePointOcbRequestMapper objects via javax.inject Provider; create() gives back
 * one shared factory built on first use, and every get() constructs a separate mapper.
 */
package com.prirezo.data.model.request.topup;

import javax.inject.Provider;

public final class ExchangePointOcbRequestMapper_Factory implements Provider<ExchangePointOcbRequestMapper> {
  public static ExchangePointOcbRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangePointOcbRequestMapper newInstance() {
    return new ExchangePointOcbRequestMapper();
  }

  @Override
  public ExchangePointOcbRequestMapper get() {
    return newInstance();
  }

  /**
   * Class initialization ensures INSTANCE is built once.
   */
  public static final class InstanceHolder {
    private static final ExchangePointOcbRequestMapper_Factory INSTANCE = new ExchangePointOcbRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
