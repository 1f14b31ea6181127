package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

/**
 * Supplies BoardingPassInfoResponseV2Mapper, the innermost mapper of the boarding pass chain,
 * which takes no dependencies. create returns one shared factory, while get builds a new mapper
 * each time through newInstance.
 */
public final class BoardingPassInfoResponseV2Mapper_Factory implements Provider<BoardingPassInfoResponseV2Mapper> {
  @Override
  public BoardingPassInfoResponseV2Mapper get() {
    return newInstance();
  }

  public static BoardingPassInfoResponseV2Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoardingPassInfoResponseV2Mapper newInstance() {
    return new BoardingPassInfoResponseV2Mapper();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder and reused by every later create call.
     */
    private static final BoardingPassInfoResponseV2Mapper_Factory INSTANCE = new BoardingPassInfoResponseV2Mapper_Factory();

    private InstanceHolder() {}
  }
}
