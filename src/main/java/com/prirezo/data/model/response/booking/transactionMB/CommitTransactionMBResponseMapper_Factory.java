/*
 * Builds CommitTransactionMBResponseMapper around a DataMBResponseMapper obtained from an injected
 * provider. create stores the provider without resolving it. get resolves the data mapper on each
 * call and hands it to newInstance, the only caller of the constructor, so direct construction and
 * provider-based construction match.
 */
package com.prirezo.data.model.response.booking.transactionMB;

import javax.inject.Provider;

public final class CommitTransactionMBResponseMapper_Factory implements Provider<CommitTransactionMBResponseMapper> {
  private final Provider<DataMBResponseMapper> dataMBResponseMapperProvider;

  public CommitTransactionMBResponseMapper_Factory(
      Provider<DataMBResponseMapper> dataMBResponseMapperProvider) {
    this.dataMBResponseMapperProvider = dataMBResponseMapperProvider;
  }

  @Override
  public CommitTransactionMBResponseMapper get() {
    // With the shown DataMBResponseMapper_Factory as the provider, each mapper built here receives
    // a fresh data mapper.
    return newInstance(dataMBResponseMapperProvider.get());
  }

  public static CommitTransactionMBResponseMapper_Factory create(
      Provider<DataMBResponseMapper> dataMBResponseMapperProvider) {
    return new CommitTransactionMBResponseMapper_Factory(dataMBResponseMapperProvider);
  }

  public static CommitTransactionMBResponseMapper newInstance(
      DataMBResponseMapper dataMBResponseMapper) {
    return new CommitTransactionMBResponseMapper(dataMBResponseMapper);
  }
}
