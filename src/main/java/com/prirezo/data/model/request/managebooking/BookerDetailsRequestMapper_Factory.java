/*
 * Builds BookerDetailsRequestMapper objects through javax.inject Provider.
 * VatRequestMapper_Factory can take this provider and call get() each time it assembles a
 * VatRequestMapper.
 */
package com.prirezo.data.model.request.managebooking;

import javax.inject.Provider;

public final class BookerDetailsRequestMapper_Factory implements Provider<BookerDetailsRequestMapper> {
  @Override
  public BookerDetailsRequestMapper get() {
    return newInstance();
  }

  public static BookerDetailsRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookerDetailsRequestMapper newInstance() {
    // Returns a new mapper on every call; nothing is cached here.
    return new BookerDetailsRequestMapper();
  }

  public static final class InstanceHolder {
    private static final BookerDetailsRequestMapper_Factory INSTANCE = new BookerDetailsRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
