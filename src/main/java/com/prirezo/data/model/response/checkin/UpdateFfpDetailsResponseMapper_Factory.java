/*
 * Wraps an FfpDetailResponseMapper, taken from the stored provider, in a new
 * UpdateFfpDetailsResponseMapper. The provider is queried only inside get(), once per call, and
 * never in the constructor, so each get() yields a distinct mapper. newInstance does the same
 * wrapping for a mapper the caller already has.
 */
package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

public final class UpdateFfpDetailsResponseMapper_Factory implements Provider<UpdateFfpDetailsResponseMapper> {
  private final Provider<FfpDetailResponseMapper> ffpDetailResponseMapperProvider;

  public UpdateFfpDetailsResponseMapper_Factory(
      Provider<FfpDetailResponseMapper> ffpDetailResponseMapperProvider) {
    this.ffpDetailResponseMapperProvider = ffpDetailResponseMapperProvider;
  }

  public static UpdateFfpDetailsResponseMapper_Factory create(
      Provider<FfpDetailResponseMapper> ffpDetailResponseMapperProvider) {
    return new UpdateFfpDetailsResponseMapper_Factory(ffpDetailResponseMapperProvider);
  }

  public static UpdateFfpDetailsResponseMapper newInstance(
      FfpDetailResponseMapper ffpDetailResponseMapper) {
    return new UpdateFfpDetailsResponseMapper(ffpDetailResponseMapper);
  }

  @Override
  public UpdateFfpDetailsResponseMapper get() {
    return newInstance(ffpDetailResponseMapperProvider.get());
  }
}
