/*
 * Supplies ReferralRequestMapper objects via javax.inject Provider; create() returns the one
 * lazily built factory from InstanceHolder, and get() makes a new mapper on every call.
 */
package com.prirezo.data.model.request.referral;

import javax.inject.Provider;

public final class ReferralRequestMapper_Factory implements Provider<ReferralRequestMapper> {
  public static ReferralRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralRequestMapper newInstance() {
    return new ReferralRequestMapper();
  }

  @Override
  public ReferralRequestMapper get() {
    return newInstance();
  }

  /**
   * Initialized on first access to INSTANCE.
   */
  public static final class InstanceHolder {
    private static final ReferralRequestMapper_Factory INSTANCE = new ReferralRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
