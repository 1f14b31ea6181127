/*
 * Supplies ChangePinRequestMapper instances through javax.inject Provider. create() returns one
 * shared factory, and get() builds a new mapper every time.
 */
package com.prirezo.data.model.request.profile;

import javax.inject.Provider;

public final class ChangePinRequestMapper_Factory implements Provider<ChangePinRequestMapper> {
  @Override
  public ChangePinRequestMapper get() {
    return newInstance();
  }

  public static ChangePinRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePinRequestMapper newInstance() {
    return new ChangePinRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized on first access, once per class loader.
     */
    private static final ChangePinRequestMapper_Factory INSTANCE = new ChangePinRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
