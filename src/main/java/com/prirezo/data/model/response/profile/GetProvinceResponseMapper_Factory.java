package com.prirezo.data.model.response.profile;

import xs.a_2;

/**
 * Depends only on ProvinceNewResponseMapper, which has its own dependency-free factory in this
 * package.
 */
public final class GetProvinceResponseMapper_Factory implements a_2<GetProvinceResponseMapper> {
  private final a_2<ProvinceNewResponseMapper> provinceNewResponseMapperProvider;

  public GetProvinceResponseMapper_Factory(
      a_2<ProvinceNewResponseMapper> provinceNewResponseMapperProvider) {
    this.provinceNewResponseMapperProvider = provinceNewResponseMapperProvider;
  }

  /**
   * Returns a new factory on every call, unlike create() in the dependency-free factories.
   */
  public static GetProvinceResponseMapper_Factory create(
      a_2<ProvinceNewResponseMapper> provinceNewResponseMapperProvider) {
    return new GetProvinceResponseMapper_Factory(provinceNewResponseMapperProvider);
  }

  public static GetProvinceResponseMapper newInstance(
      ProvinceNewResponseMapper provinceNewResponseMapper) {
    return new GetProvinceResponseMapper(provinceNewResponseMapper);
  }

  @Override
  public GetProvinceResponseMapper get() {
    return newInstance(provinceNewResponseMapperProvider.get());
  }
}
