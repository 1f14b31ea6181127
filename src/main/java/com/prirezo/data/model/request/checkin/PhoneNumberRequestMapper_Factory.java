/*
 * Supplies PhoneNumberRequestMapper objects, which have no dependencies; create() returns one
 * shared factory and get() a new mapper on each call.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class PhoneNumberRequestMapper_Factory implements Provider<PhoneNumberRequestMapper> {
  @Override
  public PhoneNumberRequestMapper get() {
    return newInstance();
  }

  public static PhoneNumberRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberRequestMapper newInstance() {
    return new PhoneNumberRequestMapper();
  }

  /**
   * The JVM builds INSTANCE once, on first access to this holder, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final PhoneNumberRequestMapper_Factory INSTANCE = new PhoneNumberRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
