/*
 * Supplies new ReferralResponseMapper instances with no dependencies, and exposes one shared
 * factory through create().
 */
package com.prirezo.data.model.response.auth;

import javax.inject.Provider;

public final class ReferralResponseMapper_Factory implements Provider<ReferralResponseMapper> {
  @Override
  public ReferralResponseMapper get() {
    return newInstance();
  }

  public static ReferralResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralResponseMapper newInstance() {
    // Both get() and direct callers end up here, so this is the single place where the mapper is
    // constructed.
    return new ReferralResponseMapper();
  }

  public static final class InstanceHolder {
    private static final ReferralResponseMapper_Factory INSTANCE = new ReferralResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
