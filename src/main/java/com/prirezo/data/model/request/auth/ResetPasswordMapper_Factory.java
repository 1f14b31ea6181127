/*
 * Supplies ResetPasswordMapper objects. get() and newInstance() build a fresh mapper each time,
 * while create() reuses one factory.
 */
package com.prirezo.data.model.request.auth;

import javax.inject.Provider;

public final class ResetPasswordMapper_Factory implements Provider<ResetPasswordMapper> {
  @Override
  public ResetPasswordMapper get() {
    return newInstance();
  }

  public static ResetPasswordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordMapper newInstance() {
    return new ResetPasswordMapper();
  }

  public static final class InstanceHolder {
    /**
     * It is initialized once, lazily, when create() first reads it.
     */
    private static final ResetPasswordMapper_Factory INSTANCE = new ResetPasswordMapper_Factory();

    private InstanceHolder() {}
  }
}
