/*
 * Builds FareRuleResponseMapper objects from providers of ServiceResponseMapper and
 * MarketingNoteResponseMapper. create just stores the providers, and each get call resolves both
 * and passes them to newInstance, producing a new mapper. The zero-argument factories for those
 * two mappers in this package implement the matching Provider types, so they can be passed to
 * create.
 */
package com.prirezo.data.model.response.booking.farerule;

import javax.inject.Provider;

public final class FareRuleResponseMapper_Factory implements Provider<FareRuleResponseMapper> {
  private final Provider<ServiceResponseMapper> serviceResponseMapperProvider;

  private final Provider<MarketingNoteResponseMapper> marketingNoteResponseMapperProvider;

  public FareRuleResponseMapper_Factory(
      Provider<ServiceResponseMapper> serviceResponseMapperProvider,
      Provider<MarketingNoteResponseMapper> marketingNoteResponseMapperProvider) {
    this.serviceResponseMapperProvider = serviceResponseMapperProvider;
    this.marketingNoteResponseMapperProvider = marketingNoteResponseMapperProvider;
  }

  @Override
  public FareRuleResponseMapper get() {
    // The service provider is resolved before the marketing-note provider, in the same order as
    // the constructor arguments.
    return newInstance(serviceResponseMapperProvider.get(), marketingNoteResponseMapperProvider.get());
  }

  public static FareRuleResponseMapper_Factory create(
      Provider<ServiceResponseMapper> serviceResponseMapperProvider,
      Provider<MarketingNoteResponseMapper> marketingNoteResponseMapperProvider) {
    return new FareRuleResponseMapper_Factory(serviceResponseMapperProvider, marketingNoteResponseMapperProvider);
  }

  public static FareRuleResponseMapper newInstance(ServiceResponseMapper serviceResponseMapper,
      MarketingNoteResponseMapper marketingNoteResponseMapper) {
    return new FareRuleResponseMapper(serviceResponseMapper, marketingNoteResponseMapper);
  }
}
