/*
 * Creates CaptchaConfigResponseMapper objects behind the Provider interface. Create returns a
 * shared factory kept in InstanceHolder, and each get call returns a new mapper through
 * newInstance.
 */
package com.prirezo.data.model.response.booking.captcha;

import javax.inject.Provider;

public final class CaptchaConfigResponseMapper_Factory implements Provider<CaptchaConfigResponseMapper> {
  @Override
  public CaptchaConfigResponseMapper get() {
    return newInstance();
  }

  public static CaptchaConfigResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptchaConfigResponseMapper newInstance() {
    return new CaptchaConfigResponseMapper();
  }

  public static final class InstanceHolder {
    private static final CaptchaConfigResponseMapper_Factory INSTANCE = new CaptchaConfigResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
