/*
 * Produces ProvinceResponseMapper objects, each wrapping one DistrictResponseMapper taken from the
 * provider given at construction. The province mapper is in turn one of the dependencies of
 * CommonDataBbcResponseMapper.
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class ProvinceResponseMapper_Factory implements Provider<ProvinceResponseMapper> {
  private final Provider<DistrictResponseMapper> districtResponseMapperProvider;

  public ProvinceResponseMapper_Factory(
      Provider<DistrictResponseMapper> districtResponseMapperProvider) {
    this.districtResponseMapperProvider = districtResponseMapperProvider;
  }

  public static ProvinceResponseMapper_Factory create(
      Provider<DistrictResponseMapper> districtResponseMapperProvider) {
    return new ProvinceResponseMapper_Factory(districtResponseMapperProvider);
  }

  public static ProvinceResponseMapper newInstance(DistrictResponseMapper districtResponseMapper) {
    return new ProvinceResponseMapper(districtResponseMapper);
  }

  @Override
  public ProvinceResponseMapper get() {
    // The district provider is asked on every call, and a new province mapper is built each time.
    return newInstance(districtResponseMapperProvider.get());
  }
}
