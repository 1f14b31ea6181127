/*
 * Supplies AddMemberRequestMapper instances through javax.inject Provider. The factory has no
 * state of its own, so create() can return the same factory to all callers.
 */
package com.prirezo.data.model.request.myfamily;

import javax.inject.Provider;

public final class AddMemberRequestMapper_Factory implements Provider<AddMemberRequestMapper> {
  @Override
  public AddMemberRequestMapper get() {
    return newInstance();
  }

  public static AddMemberRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddMemberRequestMapper newInstance() {
    // Never returns a cached mapper.
    return new AddMemberRequestMapper();
  }

  public static final class InstanceHolder {
    private static final AddMemberRequestMapper_Factory INSTANCE = new AddMemberRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
