/*
 * Supplies ExchangePointRequestMapper objects via javax.inject Provider, pairing a single shared
 * factory from create() with a new mapper for each get() call.
 */
package com.prirezo.data.model.request.topup;

import javax.inject.Provider;

public final class ExchangePointRequestMapper_Factory implements Provider<ExchangePointRequestMapper> {
  public static ExchangePointRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangePointRequestMapper newInstance() {
    return new ExchangePointRequestMapper();
  }

  @Override
  public ExchangePointRequestMapper get() {
    return newInstance();
  }

  /**
   * Not loaded until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final ExchangePointRequestMapper_Factory INSTANCE = new ExchangePointRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
