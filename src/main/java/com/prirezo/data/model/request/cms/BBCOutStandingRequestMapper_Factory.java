/*
 * Supplies BBCOutStandingRequestMapper instances through javax.inject Provider. The factory keeps
 * no state, so the one shared copy from create() serves every caller.
 */
package com.prirezo.data.model.request.cms;

import javax.inject.Provider;

public final class BBCOutStandingRequestMapper_Factory implements Provider<BBCOutStandingRequestMapper> {
  @Override
  public BBCOutStandingRequestMapper get() {
    // get() caches nothing: each call returns a distinct mapper from newInstance().
    return newInstance();
  }

  public static BBCOutStandingRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BBCOutStandingRequestMapper newInstance() {
    return new BBCOutStandingRequestMapper();
  }

  public static final class InstanceHolder {
    private static final BBCOutStandingRequestMapper_Factory INSTANCE = new BBCOutStandingRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
