/*
 * Builds a FareInfoRequest by handing each guest entry to the injected
 * FareDetailsForGuestRequestMapper, keeping the list order.
 */
package com.prirezo.data.model.request.rebook

import com.prirezo.data.model.request.RequestMapper2
import app.booking.rebook.FareInfoRebookParam

class FareInfoRequestMapper(
    private val fareDetailsForGuestRequestMapper: FareDetailsForGuestRequestMapper
) : RequestMapper2<FareInfoRebookParam, FareInfoRequest> {
    override fun mapToRequest(param: FareInfoRebookParam): FareInfoRequest {
        return FareInfoRequest(
            param.fareDetailsForGuest?.map {
                fareDetailsForGuestRequestMapper.mapToRequest(it)
            }
        )
    }
}
