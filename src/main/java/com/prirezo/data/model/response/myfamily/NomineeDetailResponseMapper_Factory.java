/*
 * Creates NomineeDetailResponseMapper objects without inputs; as a Provider of that type it can
 * supply what NomineeResponseMapper_Factory asks for, and its get() never reuses a mapper.
 */
package com.prirezo.data.model.response.myfamily;

import javax.inject.Provider;

public final class NomineeDetailResponseMapper_Factory implements Provider<NomineeDetailResponseMapper> {
  @Override
  public NomineeDetailResponseMapper get() {
    return newInstance();
  }

  public static NomineeDetailResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NomineeDetailResponseMapper newInstance() {
    return new NomineeDetailResponseMapper();
  }

  /**
   * INSTANCE is initialized once, on the first create() call that touches this holder.
   */
  public static final class InstanceHolder {
    private static final NomineeDetailResponseMapper_Factory INSTANCE = new NomineeDetailResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
