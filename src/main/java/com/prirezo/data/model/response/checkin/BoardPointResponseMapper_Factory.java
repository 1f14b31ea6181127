/*
 * Provides BoardPointResponseMapper without dependencies. create returns one shared factory kept
 * in InstanceHolder, and get calls newInstance, so each call yields a separate mapper.
 */
package com.prirezo.data.model.response.checkin;

import javax.inject.Provider;

public final class BoardPointResponseMapper_Factory implements Provider<BoardPointResponseMapper> {
  @Override
  public BoardPointResponseMapper get() {
    return newInstance();
  }

  public static BoardPointResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoardPointResponseMapper newInstance() {
    return new BoardPointResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder delays building this factory until create first needs it.
     */
    private static final BoardPointResponseMapper_Factory INSTANCE = new BoardPointResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
