/*
 * Builds BoardingPassDataResponseV2Mapper on top of a BoardingPassResponseV2Mapper from an
 * injected provider. That mapper in turn wraps a BoardingPassInfoResponseV2Mapper, so one get call
 * here resolves a three-level chain. create only records the provider, and newInstance is the
 * single constructor call both paths use.
 */
package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

public final class BoardingPassDataResponseV2Mapper_Factory implements Provider<BoardingPassDataResponseV2Mapper> {
  private final Provider<BoardingPassResponseV2Mapper> boardingPassResponseV2MapperProvider;

  public BoardingPassDataResponseV2Mapper_Factory(
      Provider<BoardingPassResponseV2Mapper> boardingPassResponseV2MapperProvider) {
    this.boardingPassResponseV2MapperProvider = boardingPassResponseV2MapperProvider;
  }

  @Override
  public BoardingPassDataResponseV2Mapper get() {
    // The boarding pass provider is consulted on every call, so sharing depends entirely on how
    // that provider is scoped.
    return newInstance(boardingPassResponseV2MapperProvider.get());
  }

  public static BoardingPassDataResponseV2Mapper_Factory create(
      Provider<BoardingPassResponseV2Mapper> boardingPassResponseV2MapperProvider) {
    return new BoardingPassDataResponseV2Mapper_Factory(boardingPassResponseV2MapperProvider);
  }

  public static BoardingPassDataResponseV2Mapper newInstance(
      BoardingPassResponseV2Mapper boardingPassResponseV2Mapper) {
    return new BoardingPassDataResponseV2Mapper(boardingPassResponseV2Mapper);
  }
}
