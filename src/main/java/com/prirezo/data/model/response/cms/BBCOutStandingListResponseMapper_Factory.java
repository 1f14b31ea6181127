/*
 * Builds a BBCOutStandingListResponseMapper around a BBCOutStandingResponseMapper taken from the
 * injected provider. The provider is only stored at construction and is queried once per get().
 * Each call therefore yields a new outer mapper, and the inner mapper comes from whatever the
 * provider returns. newInstance lets a caller supply the inner mapper directly.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class BBCOutStandingListResponseMapper_Factory implements Provider<BBCOutStandingListResponseMapper> {
  private final Provider<BBCOutStandingResponseMapper> bbcOutStandingResponseMapperProvider;

  public BBCOutStandingListResponseMapper_Factory(
      Provider<BBCOutStandingResponseMapper> bbcOutStandingResponseMapperProvider) {
    this.bbcOutStandingResponseMapperProvider = bbcOutStandingResponseMapperProvider;
  }

  public static BBCOutStandingListResponseMapper_Factory create(
      Provider<BBCOutStandingResponseMapper> bbcOutStandingResponseMapperProvider) {
    // Returns a new factory every time. In contrast, the dependency-free
    // BBCOutStandingResponseMapper_Factory hands back one shared instance.
    return new BBCOutStandingListResponseMapper_Factory(bbcOutStandingResponseMapperProvider);
  }

  public static BBCOutStandingListResponseMapper newInstance(
      BBCOutStandingResponseMapper bbcOutStandingResponseMapper) {
    return new BBCOutStandingListResponseMapper(bbcOutStandingResponseMapper);
  }

  @Override
  public BBCOutStandingListResponseMapper get() {
    return newInstance(bbcOutStandingResponseMapperProvider.get());
  }
}
