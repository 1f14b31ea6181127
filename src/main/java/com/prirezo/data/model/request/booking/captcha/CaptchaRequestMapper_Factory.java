/*
 * Supplies CaptchaRequestMapper objects through the javax.inject Provider interface: get() and
 * newInstance() build a new mapper on every call, while create() returns one shared factory, which
 * works because the factory holds no state.
 */
package com.prirezo.data.model.request.booking.captcha;

import javax.inject.Provider;

public final class CaptchaRequestMapper_Factory implements Provider<CaptchaRequestMapper> {
  @Override
  public CaptchaRequestMapper get() {
    return newInstance();
  }

  public static CaptchaRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaRequestMapper newInstance() {
    return new CaptchaRequestMapper();
  }

  public static final class InstanceHolder {
    private static final CaptchaRequestMapper_Factory INSTANCE = new CaptchaRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
