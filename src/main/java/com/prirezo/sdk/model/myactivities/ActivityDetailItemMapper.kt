/*
 * Builds an ActivityDetailItem from an itinerary: reference becomes the member number, outbound
 * segments become the bonus list and inbound segments the qualifying list. Null lists stay null.
 */
package com.prirezo.sdk.model.myactivities

import app.itinerary.ItineraryParam

class ActivityDetailItemMapper(
    private val pointTypeDetailItemMapper: PointTypeDetailItemMapper
) {

    fun mapToPresentation(model: ItineraryParam) = ActivityDetailItem(
        model.reference,
        model.outboundSegments?.map {
            pointTypeDetailItemMapper.mapToPresentation(it)
        },
        model.inboundSegments?.map {
            pointTypeDetailItemMapper.mapToPresentation(it)
        }
    )

}
