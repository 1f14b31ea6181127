package com.prirezo.data.model.request.checkin;

import xs.Address;

public final class UpdateLoyaltyNumberRequestMapper_Factory implements Address<UpdateLoyaltyNumberRequestMapper> {
  @Override
  public UpdateLoyaltyNumberRequestMapper get() {
    return newInstance();
  }

  public static UpdateLoyaltyNumberRequestMapper_Factory create() {
    // Always the same holder-owned factory, created once when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateLoyaltyNumberRequestMapper newInstance() {
    return new UpdateLoyaltyNumberRequestMapper();
  }

  public static final class InstanceHolder {
    private static final UpdateLoyaltyNumberRequestMapper_Factory INSTANCE = new UpdateLoyaltyNumberRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
