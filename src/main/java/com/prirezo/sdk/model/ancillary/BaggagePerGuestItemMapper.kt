/*
 * Converts a BaggagePerGuest model into a BaggagePerGuestItem by copying each field across by name
 * and handing every tax entry to the injected TaxItemMapper.
 */
package com.prirezo.sdk.model.ancillary

import ancillary2.BaggagePerGuest

class BaggagePerGuestItemMapper(
  private val taxItemMapper: TaxItemMapper
) {
  fun mapToPresentation(model: BaggagePerGuest) = BaggagePerGuestItem(
    serviceId = model.serviceId,
    settlementCode = model.settlementCode,
    serviceCode = model.serviceCode,
    serviceName = model.serviceName,
    serviceKeyword = model.serviceKeyword,
    rficCode = model.rficCode,
    rficSubCode = model.rficSubCode,
    feeMethod = model.feeMethod,
    feeAmount = model.feeAmount,
    currencyCode = model.currencyCode,
    taxes = model.taxes?.map {
      // A null tax list stays null rather than becoming empty, and the mapped taxes keep the
      // model's order.
      taxItemMapper.mapToPresentation(it)
    },
    checkedBaggageWeight = model.checkedBaggageWeight,
    unit = model.unit,
    totalPackage = model.totalPackage,
    parameterCode = model.parameterCode
  )
}
