/*
 * Supplies ReferralResponseResponseMapper objects as a javax.inject Provider. The factory holds no
 * state, so one shared instance from create() can serve every caller.
 */
package com.prirezo.data.model.response.referral;

import javax.inject.Provider;

public final class ReferralResponseResponseMapper_Factory implements Provider<ReferralResponseResponseMapper> {
  @Override
  public ReferralResponseResponseMapper get() {
    return newInstance();
  }

  public static ReferralResponseResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callers that need a mapper directly can use newInstance and skip the factory; each call still
   * returns a separate object.
   */
  public static ReferralResponseResponseMapper newInstance() {
    return new ReferralResponseResponseMapper();
  }

  public static final class InstanceHolder {
    private static final ReferralResponseResponseMapper_Factory INSTANCE = new ReferralResponseResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
