/*
 * Builds TotalAmountDetailResponseMapper objects from two injected providers, one yielding a
 * PaxAmountBreakdownResponseMapper and one an AmountResponseMapper. create only stores the
 * providers. get asks both for a value on every call and hands them to newInstance, so each call
 * yields a new mapper.
 */
package com.prirezo.data.model.response.booking.confirm;

import javax.inject.Provider;

public final class TotalAmountDetailResponseMapper_Factory implements Provider<TotalAmountDetailResponseMapper> {
  private final Provider<PaxAmountBreakdownResponseMapper> paxAmountBreakdownResponseMapperProvider;

  private final Provider<AmountResponseMapper> amountResponseMapperProvider;

  public TotalAmountDetailResponseMapper_Factory(
      Provider<PaxAmountBreakdownResponseMapper> paxAmountBreakdownResponseMapperProvider,
      Provider<AmountResponseMapper> amountResponseMapperProvider) {
    // Providers are stored without a null check, so a null one surfaces as a NullPointerException
    // only when get runs.
    this.paxAmountBreakdownResponseMapperProvider = paxAmountBreakdownResponseMapperProvider;
    this.amountResponseMapperProvider = amountResponseMapperProvider;
  }

  @Override
  public TotalAmountDetailResponseMapper get() {
    return newInstance(paxAmountBreakdownResponseMapperProvider.get(), amountResponseMapperProvider.get());
  }

  public static TotalAmountDetailResponseMapper_Factory create(
      Provider<PaxAmountBreakdownResponseMapper> paxAmountBreakdownResponseMapperProvider,
      Provider<AmountResponseMapper> amountResponseMapperProvider) {
    return new TotalAmountDetailResponseMapper_Factory(paxAmountBreakdownResponseMapperProvider, amountResponseMapperProvider);
  }

  public static TotalAmountDetailResponseMapper newInstance(
      PaxAmountBreakdownResponseMapper paxAmountBreakdownResponseMapper,
      AmountResponseMapper amountResponseMapper) {
    // Direct path for callers that already hold both mappers, bypassing the providers entirely.
    return new TotalAmountDetailResponseMapper(paxAmountBreakdownResponseMapper, amountResponseMapper);
  }
}
