package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Builds BoardingPassResponseV2Mapper around a BoardingPassInfoResponseV2Mapper from an injected
 * provider, sitting between the data-level and info-level boarding pass mappers. create wraps the
 * provider in a new factory on each call. get resolves the info mapper and passes it to
 * newInstance, keeping a single constructor call site.
 */
public final class BoardingPassResponseV2Mapper_Factory implements Provider<BoardingPassResponseV2Mapper> {
  private final Provider<BoardingPassInfoResponseV2Mapper> boardingPassInfoResponseV2MapperProvider;

  public BoardingPassResponseV2Mapper_Factory(
      Provider<BoardingPassInfoResponseV2Mapper> boardingPassInfoResponseV2MapperProvider) {
    this.boardingPassInfoResponseV2MapperProvider = boardingPassInfoResponseV2MapperProvider;
  }

  @Override
  public BoardingPassResponseV2Mapper get() {
    // Resolution happens lazily here rather than in the constructor, so a failing provider only
    // surfaces when a mapper is actually requested.
    return newInstance(boardingPassInfoResponseV2MapperProvider.get());
  }

  public static BoardingPassResponseV2Mapper_Factory create(
      Provider<BoardingPassInfoResponseV2Mapper> boardingPassInfoResponseV2MapperProvider) {
    return new BoardingPassResponseV2Mapper_Factory(boardingPassInfoResponseV2MapperProvider);
  }

  public static BoardingPassResponseV2Mapper newInstance(
      BoardingPassInfoResponseV2Mapper boardingPassInfoResponseV2Mapper) {
    return new BoardingPassResponseV2Mapper(boardingPassInfoResponseV2Mapper);
  }
}
