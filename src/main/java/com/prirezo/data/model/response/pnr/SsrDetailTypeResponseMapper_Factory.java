/*
 * Produces SsrDetailTypeResponseMapper objects, which need no constructor arguments. create
 * returns one shared factory, and get or newInstance each construct a new mapper.
 */
package com.prirezo.data.model.response.pnr;

import javax.inject.Provider;

public final class SsrDetailTypeResponseMapper_Factory implements Provider<SsrDetailTypeResponseMapper> {
  @Override
  public SsrDetailTypeResponseMapper get() {
    return newInstance();
  }

  public static SsrDetailTypeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SsrDetailTypeResponseMapper newInstance() {
    return new SsrDetailTypeResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder creates this field once, on first access from create.
     */
    private static final SsrDetailTypeResponseMapper_Factory INSTANCE = new SsrDetailTypeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
