/*
 * Supplies DataMBResponseMapper with no dependencies. create hands out one shared factory, and
 * each get produces a new mapper via newInstance.
 */
package com.prirezo.data.model.response.booking.transactionMB;

import javax.inject.Provider;

public final class DataMBResponseMapper_Factory implements Provider<DataMBResponseMapper> {
  @Override
  public DataMBResponseMapper get() {
    return newInstance();
  }

  public static DataMBResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataMBResponseMapper newInstance() {
    return new DataMBResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once by the JVM when InstanceHolder is first accessed.
     */
    private static final DataMBResponseMapper_Factory INSTANCE = new DataMBResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
