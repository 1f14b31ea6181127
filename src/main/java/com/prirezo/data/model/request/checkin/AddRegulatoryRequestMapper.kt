/*
 * Maps an AddRegulatoryParam to an AddRegulatoryRequest.
 */
package com.prirezo.data.model.request.checkin

import booking.param.AddRegulatoryParam
import com.prirezo.data.model.request.RequestMapper2

class AddRegulatoryRequestMapper(
        private val detailToAddRequestMapper: DetailToAddRequestMapper
) : RequestMapper2<AddRegulatoryParam, AddRegulatoryRequest> {

    /**
     * The same param supplies both ids and the input to DetailToAddRequestMapper, and the result
     * always goes into a one-element list, never null or empty.
     */
    override fun mapToRequest(param: AddRegulatoryParam) =
            AddRegulatoryRequest(param.journeyId, param.travelerId, listOf(detailToAddRequestMapper.mapToRequest(param)))
}
