package com.prirezo.data.model.response.cms;

import injection.InstanceProvider;

/**
 * Wraps a BBCOutStandingResponseMapper taken from the provider. The provider is consulted on each
 * get(), not when the factory is built.
 */
public final class BBCOutStandingListResponseMapper_Factory implements InstanceProvider<BBCOutStandingListResponseMapper> {
  private final InstanceProvider<BBCOutStandingResponseMapper> bbcOutStandingResponseMapperProvider;

  public BBCOutStandingListResponseMapper_Factory(
      InstanceProvider<BBCOutStandingResponseMapper> bbcOutStandingResponseMapperProvider) {
    this.bbcOutStandingResponseMapperProvider = bbcOutStandingResponseMapperProvider;
  }

  public static BBCOutStandingListResponseMapper_Factory create(
      InstanceProvider<BBCOutStandingResponseMapper> bbcOutStandingResponseMapperProvider) {
    return new BBCOutStandingListResponseMapper_Factory(bbcOutStandingResponseMapperProvider);
  }

  /**
   * Lets callers supply the mapper directly, skipping the provider.
   */
  public static BBCOutStandingListResponseMapper newInstance(
      BBCOutStandingResponseMapper bbcOutStandingResponseMapper) {
    return new BBCOutStandingListResponseMapper(bbcOutStandingResponseMapper);
  }

  @Override
  public BBCOutStandingListResponseMapper get() {
    return newInstance(bbcOutStandingResponseMapperProvider.get());
  }
}
