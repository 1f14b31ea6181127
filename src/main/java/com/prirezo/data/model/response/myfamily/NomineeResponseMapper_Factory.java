package com.prirezo.data.model.response.myfamily;

import javax.inject.Provider;

/**
 * Produces a new NomineeResponseMapper per get(), pulling a NomineeDetailResponseMapper from the
 * held Provider each time rather than caching it.
 */
public final class NomineeResponseMapper_Factory implements Provider<NomineeResponseMapper> {
  private final Provider<NomineeDetailResponseMapper> nomineeDetailResponseMapperProvider;

  public NomineeResponseMapper_Factory(
      Provider<NomineeDetailResponseMapper> nomineeDetailResponseMapperProvider) {
    // No null check here, so a null Provider surfaces as NullPointerException on the first get().
    this.nomineeDetailResponseMapperProvider = nomineeDetailResponseMapperProvider;
  }

  public static NomineeResponseMapper_Factory create(
      Provider<NomineeDetailResponseMapper> nomineeDetailResponseMapperProvider) {
    return new NomineeResponseMapper_Factory(nomineeDetailResponseMapperProvider);
  }

  public static NomineeResponseMapper newInstance(
      NomineeDetailResponseMapper nomineeDetailResponseMapper) {
    return new NomineeResponseMapper(nomineeDetailResponseMapper);
  }

  @Override
  public NomineeResponseMapper get() {
    return newInstance(nomineeDetailResponseMapperProvider.get());
  }
}
