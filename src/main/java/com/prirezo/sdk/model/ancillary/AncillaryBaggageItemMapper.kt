/*
 * Turns an AncillaryBaggage model into an AncillaryBaggageItem, copying the four codes and mapping
 * each guest through the injected BaggageItemMapper; a null guest list stays null.
 */
package com.prirezo.sdk.model.ancillary

import ancillary2.AncillaryBaggage

class AncillaryBaggageItemMapper(private val baggageItemMapper: BaggageItemMapper) {
    fun mapToPresentation(model: AncillaryBaggage) = with(model) {
        AncillaryBaggageItem(originCode, destinationCode, segmentId, segmentGroupId, guests?.map { baggageItemMapper.mapToPresentation(it) })
    }
}
