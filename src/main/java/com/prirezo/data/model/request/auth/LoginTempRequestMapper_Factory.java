/*
 * Supplies LoginTempRequestMapper objects through Provider. A fresh mapper is created on each
 * get() call, and the factory itself is shared through create().
 */
package com.prirezo.data.model.request.auth;

import javax.inject.Provider;

public final class LoginTempRequestMapper_Factory implements Provider<LoginTempRequestMapper> {
  @Override
  public LoginTempRequestMapper get() {
    return newInstance();
  }

  public static LoginTempRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginTempRequestMapper newInstance() {
    return new LoginTempRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * It is initialized lazily, and only once, on the first create() call.
     */
    private static final LoginTempRequestMapper_Factory INSTANCE = new LoginTempRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
