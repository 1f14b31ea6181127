/*
 * Supplies DistrictResponseMapper objects, each built with a WardResponseMapper fetched from the
 * stored provider. This places the factory between the province and ward mappers in the dependency
 * chain.
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class DistrictResponseMapper_Factory implements Provider<DistrictResponseMapper> {
  private final Provider<WardResponseMapper> wardResponseMapperProvider;

  public DistrictResponseMapper_Factory(Provider<WardResponseMapper> wardResponseMapperProvider) {
    this.wardResponseMapperProvider = wardResponseMapperProvider;
  }

  public static DistrictResponseMapper_Factory create(
      Provider<WardResponseMapper> wardResponseMapperProvider) {
    return new DistrictResponseMapper_Factory(wardResponseMapperProvider);
  }

  public static DistrictResponseMapper newInstance(WardResponseMapper wardResponseMapper) {
    return new DistrictResponseMapper(wardResponseMapper);
  }

  @Override
  public DistrictResponseMapper get() {
    // Each call obtains exactly one WardResponseMapper, so every district mapper gets its own
    // provider lookup.
    return newInstance(wardResponseMapperProvider.get());
  }
}
