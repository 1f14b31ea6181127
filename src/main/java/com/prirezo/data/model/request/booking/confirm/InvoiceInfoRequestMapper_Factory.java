/*
 * Provides InvoiceInfoRequestMapper objects, the type that both price request factories in this
 * document take as a dependency. Each get() makes a new mapper, and create() returns the shared
 * factory.
 */
package com.prirezo.data.model.request.booking.confirm;

import javax.inject.Provider;

public final class InvoiceInfoRequestMapper_Factory implements Provider<InvoiceInfoRequestMapper> {
  @Override
  public InvoiceInfoRequestMapper get() {
    return newInstance();
  }

  public static InvoiceInfoRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvoiceInfoRequestMapper newInstance() {
    return new InvoiceInfoRequestMapper();
  }

  public static final class InstanceHolder {
    private static final InvoiceInfoRequestMapper_Factory INSTANCE = new InvoiceInfoRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
