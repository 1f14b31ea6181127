package com.prirezo.data.model.response.booking.farerule;

import xs.a_2;

public final class FareRuleResponseMapper_Factory implements a_2<FareRuleResponseMapper> {
  private final a_2<ServiceResponseMapper> serviceResponseMapperProvider;

  private final a_2<MarketingNoteResponseMapper> marketingNoteResponseMapperProvider;

  public FareRuleResponseMapper_Factory(
      a_2<ServiceResponseMapper> serviceResponseMapperProvider,
      a_2<MarketingNoteResponseMapper> marketingNoteResponseMapperProvider) {
    this.serviceResponseMapperProvider = serviceResponseMapperProvider;
    this.marketingNoteResponseMapperProvider = marketingNoteResponseMapperProvider;
  }

  @Override
  public FareRuleResponseMapper get() {
    // The service mapper comes first and the marketing note mapper second, matching newInstance
    // and the constructor. Both providers are asked again on every get().
    return newInstance(serviceResponseMapperProvider.get(), marketingNoteResponseMapperProvider.get());
  }

  public static FareRuleResponseMapper_Factory create(
      a_2<ServiceResponseMapper> serviceResponseMapperProvider,
      a_2<MarketingNoteResponseMapper> marketingNoteResponseMapperProvider) {
    // Each call returns a separate factory that wraps the given providers; no instance is shared
    // between calls.
    return new FareRuleResponseMapper_Factory(serviceResponseMapperProvider, marketingNoteResponseMapperProvider);
  }

  public static FareRuleResponseMapper newInstance(ServiceResponseMapper serviceResponseMapper,
      MarketingNoteResponseMapper marketingNoteResponseMapper) {
    return new FareRuleResponseMapper(serviceResponseMapper, marketingNoteResponseMapper);
  }
}
