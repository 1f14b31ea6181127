/*
 * Supplies GetProvinceResponseMapper, which depends on one ProvinceNewResponseMapper. The Provider
 * is kept and only resolved in get().
 */
package com.prirezo.data.model.response.profile;

import javax.inject.Provider;

public final class GetProvinceResponseMapper_Factory implements Provider<GetProvinceResponseMapper> {
  private final Provider<ProvinceNewResponseMapper> provinceNewResponseMapperProvider;

  public GetProvinceResponseMapper_Factory(
      Provider<ProvinceNewResponseMapper> provinceNewResponseMapperProvider) {
    // The Provider is stored as given and not asked for a value until get() runs.
    this.provinceNewResponseMapperProvider = provinceNewResponseMapperProvider;
  }

  public static GetProvinceResponseMapper_Factory create(
      Provider<ProvinceNewResponseMapper> provinceNewResponseMapperProvider) {
    return new GetProvinceResponseMapper_Factory(provinceNewResponseMapperProvider);
  }

  public static GetProvinceResponseMapper newInstance(
      ProvinceNewResponseMapper provinceNewResponseMapper) {
    return new GetProvinceResponseMapper(provinceNewResponseMapper);
  }

  @Override
  public GetProvinceResponseMapper get() {
    // Each call asks the Provider for the province mapper and wraps it in a new
    // GetProvinceResponseMapper.
    return newInstance(provinceNewResponseMapperProvider.get());
  }
}
