/*
 * Supplies MemberPreferenceRequestMapper instances through javax.inject Provider.
 * UpdatePreferenceRequestMapper_Factory accepts such a provider as its only dependency.
 */
package com.prirezo.data.model.request.profile;

import javax.inject.Provider;

public final class MemberPreferenceRequestMapper_Factory implements Provider<MemberPreferenceRequestMapper> {
  @Override
  public MemberPreferenceRequestMapper get() {
    return newInstance();
  }

  public static MemberPreferenceRequestMapper_Factory create() {
    // Always returns the same factory object, created lazily through InstanceHolder. The factory
    // holds no fields, so sharing it carries no state between callers.
    return InstanceHolder.INSTANCE;
  }

  public static MemberPreferenceRequestMapper newInstance() {
    return new MemberPreferenceRequestMapper();
  }

  public static final class InstanceHolder {
    private static final MemberPreferenceRequestMapper_Factory INSTANCE = new MemberPreferenceRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
