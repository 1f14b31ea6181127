/*
 * Constructs a GetHeroBannerResponseMapper around a BannerResponseMapper obtained from the stored
 * provider. The provider is untouched until get() runs, and then it is asked once per call. The
 * result is a new hero banner mapper each time, and newInstance takes an existing banner mapper
 * instead.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class GetHeroBannerResponseMapper_Factory implements Provider<GetHeroBannerResponseMapper> {
  private final Provider<BannerResponseMapper> bannerResponseMapperProvider;

  public GetHeroBannerResponseMapper_Factory(
      Provider<BannerResponseMapper> bannerResponseMapperProvider) {
    this.bannerResponseMapperProvider = bannerResponseMapperProvider;
  }

  public static GetHeroBannerResponseMapper_Factory create(
      Provider<BannerResponseMapper> bannerResponseMapperProvider) {
    return new GetHeroBannerResponseMapper_Factory(bannerResponseMapperProvider);
  }

  public static GetHeroBannerResponseMapper newInstance(
      BannerResponseMapper bannerResponseMapper) {
    return new GetHeroBannerResponseMapper(bannerResponseMapper);
  }

  /**
   * Each invocation yields a distinct outer mapper.
   */
  @Override
  public GetHeroBannerResponseMapper get() {
    return newInstance(bannerResponseMapperProvider.get());
  }
}
