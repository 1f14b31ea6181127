/*
 * Lookup helpers that find a segment's baggage entry by id and then one guest's baggage list.
 */
@file:JvmName("AncillaryBaggageItemKt")

package com.prirezo.sdk.model.ancillary

/**
 * A null id matches the first item whose segmentId is null, and no match gives null.
 */
fun List<AncillaryBaggageItem>.getAncillaryBaggageItem(flightSegmentId: String?) = firstOrNull { it.segmentId == flightSegmentId }

fun AncillaryBaggageItem.getListBaggageIncludeDefault(paxId: String?, isDefault: Boolean) =
    guests?.firstOrNull { it.guestId == paxId }
        ?.baggagePerGuests?.run {
            // When isDefault is true, the list goes through getListIncludeDefaultItem; a missing
            // guest or list gives null.
            if (isDefault) getListIncludeDefaultItem(this)
            else this
        }
