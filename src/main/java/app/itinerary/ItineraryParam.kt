/*
 * Carries a booking reference with optional outbound and inbound segment lists, all null by
 * default.
 */
package app.itinerary

import app.common.BaseModel

class ItineraryParam(
    val reference: String? = null,
    val outboundSegments: List<PointTypeDetailModel>? = null,
    val inboundSegments: List<PointTypeDetailModel>? = null
) : BaseModel()
