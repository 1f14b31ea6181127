package com.prirezo.data.model.response.cms;

import injection.InstanceProvider;

/**
 * Resolves a BannerResponseMapper through the provider on each get(), so each returned
 * GetHeroBannerResponseMapper is a new object.
 */
public final class GetHeroBannerResponseMapper_Factory implements InstanceProvider<GetHeroBannerResponseMapper> {
  private final InstanceProvider<BannerResponseMapper> bannerResponseMapperProvider;

  public GetHeroBannerResponseMapper_Factory(
      InstanceProvider<BannerResponseMapper> bannerResponseMapperProvider) {
    this.bannerResponseMapperProvider = bannerResponseMapperProvider;
  }

  public static GetHeroBannerResponseMapper_Factory create(
      InstanceProvider<BannerResponseMapper> bannerResponseMapperProvider) {
    return new GetHeroBannerResponseMapper_Factory(bannerResponseMapperProvider);
  }

  /**
   * Direct construction without the provider.
   */
  public static GetHeroBannerResponseMapper newInstance(
      BannerResponseMapper bannerResponseMapper) {
    return new GetHeroBannerResponseMapper(bannerResponseMapper);
  }

  @Override
  public GetHeroBannerResponseMapper get() {
    return newInstance(bannerResponseMapperProvider.get());
  }
}
