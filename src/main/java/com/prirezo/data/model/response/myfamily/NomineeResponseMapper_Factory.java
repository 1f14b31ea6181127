package com.prirezo.data.model.response.myfamily;

import xs.a_2;

/**
 * Produces a new NomineeResponseMapper per get(), pulling a NomineeDetailResponseMapper from the
 * held a_2 each time rather than caching it.
 */
public final class NomineeResponseMapper_Factory implements a_2<NomineeResponseMapper> {
  private final a_2<NomineeDetailResponseMapper> nomineeDetailResponseMapperProvider;

  public NomineeResponseMapper_Factory(
      a_2<NomineeDetailResponseMapper> nomineeDetailResponseMapperProvider) {
    // No null check here, so a null a_2 surfaces as NullPointerException on the first get().
    this.nomineeDetailResponseMapperProvider = nomineeDetailResponseMapperProvider;
  }

  public static NomineeResponseMapper_Factory create(
      a_2<NomineeDetailResponseMapper> nomineeDetailResponseMapperProvider) {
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
