/*
 * Supplies ErrorTypeResponseMapper objects through the Provider interface, building a new mapper
 * on every get() call.
 */
package com.prirezo.data.model.response.booking.result;

import javax.inject.Provider;

public final class ErrorTypeResponseMapper_Factory implements Provider<ErrorTypeResponseMapper> {
  @Override
  public ErrorTypeResponseMapper get() {
    return newInstance();
  }

  public static ErrorTypeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorTypeResponseMapper newInstance() {
    return new ErrorTypeResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, so every create() call returns this same factory
     * object.
     */
    private static final ErrorTypeResponseMapper_Factory INSTANCE = new ErrorTypeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
