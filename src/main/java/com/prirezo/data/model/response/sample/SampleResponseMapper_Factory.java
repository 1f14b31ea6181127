/*
 * Builds SampleResponseMapper objects, each of which needs a SampleChildResponseMapper. The child
 * is taken as a Provider, so it is resolved only when a mapper is requested, not when the factory
 * is built.
 */
package com.prirezo.data.model.response.sample;

import javax.inject.Provider;

public final class SampleResponseMapper_Factory implements Provider<SampleResponseMapper> {
  private final Provider<SampleChildResponseMapper> sampleChildResponseMapperProvider;

  public SampleResponseMapper_Factory(
      Provider<SampleChildResponseMapper> sampleChildResponseMapperProvider) {
    this.sampleChildResponseMapperProvider = sampleChildResponseMapperProvider;
  }

  @Override
  public SampleResponseMapper get() {
    // The child mapper is fetched again on every call, so whether mappers share a child depends
    // only on what the injected provider returns.
    return newInstance(sampleChildResponseMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, create() builds a new factory on each call, because each one
   * wraps its own provider.
   */
  public static SampleResponseMapper_Factory create(
      Provider<SampleChildResponseMapper> sampleChildResponseMapperProvider) {
    return new SampleResponseMapper_Factory(sampleChildResponseMapperProvider);
  }

  public static SampleResponseMapper newInstance(
      SampleChildResponseMapper sampleChildResponseMapper) {
    return new SampleResponseMapper(sampleChildResponseMapper);
  }
}
