/*
 * Supplies CaptchaResponseMapper objects. The factory itself is a single instance reached through
 * create, while get delegates to newInstance and so yields a distinct mapper every time.
 */
package com.prirezo.data.model.response.booking.captcha;

import javax.inject.Provider;

public final class CaptchaResponseMapper_Factory implements Provider<CaptchaResponseMapper> {
  @Override
  public CaptchaResponseMapper get() {
    return newInstance();
  }

  public static CaptchaResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaResponseMapper newInstance() {
    return new CaptchaResponseMapper();
  }

  public static final class InstanceHolder {
    private static final CaptchaResponseMapper_Factory INSTANCE = new CaptchaResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
