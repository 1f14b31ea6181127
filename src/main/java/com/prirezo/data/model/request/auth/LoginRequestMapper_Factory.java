/*
 * Provides LoginRequestMapper objects. Each get() constructs a new one, and create() returns a
 * single shared factory.
 */
package com.prirezo.data.model.request.auth;

import javax.inject.Provider;

public final class LoginRequestMapper_Factory implements Provider<LoginRequestMapper> {
  @Override
  public LoginRequestMapper get() {
    return newInstance();
  }

  public static LoginRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginRequestMapper newInstance() {
    return new LoginRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this on first access to the holder.
     */
    private static final LoginRequestMapper_Factory INSTANCE = new LoginRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
