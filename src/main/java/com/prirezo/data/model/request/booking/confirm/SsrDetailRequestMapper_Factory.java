package com.prirezo.data.model.request.booking.confirm;

import xs.a_2;

/**
 * Builds an SsrDetailRequestMapper around an SSR field detail mapper. The provider is kept as
 * given, with no null check.
 */
public final class SsrDetailRequestMapper_Factory implements a_2 {
  private final a_2<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestMapperProvider;

  public SsrDetailRequestMapper_Factory(
      a_2<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestMapperProvider) {
    this.ssrFieldDetailsTypeRequestMapperProvider = ssrFieldDetailsTypeRequestMapperProvider;
  }

  /**
   * Returns a new mapper each call and asks the field detail provider each time. A null provider
   * throws NullPointerException here.
   */
  @Override
  public SsrDetailRequestMapper get() {
    return newInstance(ssrFieldDetailsTypeRequestMapperProvider.get());
  }

  public static SsrDetailRequestMapper_Factory create(
      a_2<SsrFieldDetailsTypeRequestMapper> ssrFieldDetailsTypeRequestMapperProvider) {
    return new SsrDetailRequestMapper_Factory(ssrFieldDetailsTypeRequestMapperProvider);
  }

  public static SsrDetailRequestMapper newInstance(
      SsrFieldDetailsTypeRequestMapper ssrFieldDetailsTypeRequestMapper) {
    return new SsrDetailRequestMapper(ssrFieldDetailsTypeRequestMapper);
  }
}
