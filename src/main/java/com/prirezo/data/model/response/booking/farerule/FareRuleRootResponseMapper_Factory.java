/*
 * Builds FareRuleRootResponseMapper objects from providers of FareRuleResponseMapper and
 * AppendixResponseMapper, and each get resolves both and constructs a new root mapper.
 * FareRuleResponseMapper_Factory and AppendixResponseMapper_Factory in this package implement
 * those Provider types. A root mapper can therefore sit on top of a fare rule mapper that in turn
 * pulls its own service and marketing-note mappers.
 */
package com.prirezo.data.model.response.booking.farerule;

import javax.inject.Provider;

public final class FareRuleRootResponseMapper_Factory implements Provider<FareRuleRootResponseMapper> {
  private final Provider<FareRuleResponseMapper> fareRuleResponseMapperProvider;

  private final Provider<AppendixResponseMapper> appendixResponseMapperProvider;

  public FareRuleRootResponseMapper_Factory(
      Provider<FareRuleResponseMapper> fareRuleResponseMapperProvider,
      Provider<AppendixResponseMapper> appendixResponseMapperProvider) {
    // Stored unchecked, so a null provider fails only when get runs.
    this.fareRuleResponseMapperProvider = fareRuleResponseMapperProvider;
    this.appendixResponseMapperProvider = appendixResponseMapperProvider;
  }

  @Override
  public FareRuleRootResponseMapper get() {
    return newInstance(fareRuleResponseMapperProvider.get(), appendixResponseMapperProvider.get());
  }

  public static FareRuleRootResponseMapper_Factory create(
      Provider<FareRuleResponseMapper> fareRuleResponseMapperProvider,
      Provider<AppendixResponseMapper> appendixResponseMapperProvider) {
    return new FareRuleRootResponseMapper_Factory(fareRuleResponseMapperProvider, appendixResponseMapperProvider);
  }

  public static FareRuleRootResponseMapper newInstance(
      FareRuleResponseMapper fareRuleResponseMapper,
      AppendixResponseMapper appendixResponseMapper) {
    return new FareRuleRootResponseMapper(fareRuleResponseMapper, appendixResponseMapper);
  }
}
