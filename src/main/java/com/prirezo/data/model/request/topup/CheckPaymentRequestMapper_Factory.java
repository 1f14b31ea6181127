/*
 * Supplies CheckPaymentRequestMapper objects via javax.inject Provider; because it has no
 * dependencies, create() reuses one lazily held factory and get() returns a new mapper every time.
 */
package com.prirezo.data.model.request.topup;

import javax.inject.Provider;

public final class CheckPaymentRequestMapper_Factory implements Provider<CheckPaymentRequestMapper> {
  public static CheckPaymentRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckPaymentRequestMapper newInstance() {
    return new CheckPaymentRequestMapper();
  }

  @Override
  public CheckPaymentRequestMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final CheckPaymentRequestMapper_Factory INSTANCE = new CheckPaymentRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
