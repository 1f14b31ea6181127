package com.prirezo.data.model.response.booking.farerule;

import xs.a_2;

public final class FareRuleRootResponseMapper_Factory implements a_2<FareRuleRootResponseMapper> {
  private final a_2<FareRuleResponseMapper> fareRuleResponseMapperProvider;

  private final a_2<AppendixResponseMapper> appendixResponseMapperProvider;

  public FareRuleRootResponseMapper_Factory(
      a_2<FareRuleResponseMapper> fareRuleResponseMapperProvider,
      a_2<AppendixResponseMapper> appendixResponseMapperProvider) {
    this.fareRuleResponseMapperProvider = fareRuleResponseMapperProvider;
    this.appendixResponseMapperProvider = appendixResponseMapperProvider;
  }

  @Override
  public FareRuleRootResponseMapper get() {
    // Both mappers are fetched again on every call. The result takes the fare rule mapper and then
    // the appendix mapper, in that order.
    return newInstance(fareRuleResponseMapperProvider.get(), appendixResponseMapperProvider.get());
  }

  public static FareRuleRootResponseMapper_Factory create(
      a_2<FareRuleResponseMapper> fareRuleResponseMapperProvider,
      a_2<AppendixResponseMapper> appendixResponseMapperProvider) {
    // This factory keeps the providers passed in, so unlike the no-argument factories it cannot be
    // one shared instance.
    return new FareRuleRootResponseMapper_Factory(fareRuleResponseMapperProvider, appendixResponseMapperProvider);
  }

  public static FareRuleRootResponseMapper newInstance(
      FareRuleResponseMapper fareRuleResponseMapper,
      AppendixResponseMapper appendixResponseMapper) {
    return new FareRuleRootResponseMapper(fareRuleResponseMapper, appendixResponseMapper);
  }
}
