/*
 * Builds AddRegulatoryRequestMapper objects, each given a DetailToAddRequestMapper fetched from
 * the stored provider at the moment get() runs.
 */
package com.prirezo.data.model.request.checkin;

import javax.inject.Provider;

public final class AddRegulatoryRequestMapper_Factory implements Provider<AddRegulatoryRequestMapper> {
  private final Provider<DetailToAddRequestMapper> detailToAddRequestMapperProvider;

  public AddRegulatoryRequestMapper_Factory(
      Provider<DetailToAddRequestMapper> detailToAddRequestMapperProvider) {
    this.detailToAddRequestMapperProvider = detailToAddRequestMapperProvider;
  }

  @Override
  public AddRegulatoryRequestMapper get() {
    // The dependency is looked up on each call rather than once in the constructor, so a provider
    // that creates new instances yields a separate detail mapper for each regulatory mapper.
    return newInstance(detailToAddRequestMapperProvider.get());
  }

  public static AddRegulatoryRequestMapper_Factory create(
      Provider<DetailToAddRequestMapper> detailToAddRequestMapperProvider) {
    return new AddRegulatoryRequestMapper_Factory(detailToAddRequestMapperProvider);
  }

  public static AddRegulatoryRequestMapper newInstance(
      DetailToAddRequestMapper detailToAddRequestMapper) {
    return new AddRegulatoryRequestMapper(detailToAddRequestMapper);
  }
}
