/*
 * Produces TermBBCEnrollResponseMapper instances with no dependencies. The single factory is
 * shared through create(), whereas each get() constructs a brand-new mapper.
 */
package com.prirezo.data.model.response.cms;

import javax.inject.Provider;

public final class TermBBCEnrollResponseMapper_Factory implements Provider<TermBBCEnrollResponseMapper> {
  @Override
  public TermBBCEnrollResponseMapper get() {
    return newInstance();
  }

  public static TermBBCEnrollResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermBBCEnrollResponseMapper newInstance() {
    return new TermBBCEnrollResponseMapper();
  }

  /**
   * First access to this holder class creates the shared factory, and it happens only once.
   */
  public static final class InstanceHolder {
    private static final TermBBCEnrollResponseMapper_Factory INSTANCE = new TermBBCEnrollResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
