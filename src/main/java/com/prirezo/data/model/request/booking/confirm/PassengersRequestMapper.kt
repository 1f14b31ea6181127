/*
 * Builds a PassengersRequest from a PassengersParam by copying each scalar field across unchanged
 * and passing each regulatory document to the injected RegulatoryDocumentRequestMapper.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.PassengersParam

class PassengersRequestMapper(
    private val regulatoryDocumentRequestMapper: RegulatoryDocumentRequestMapper
) : RequestMapper2<PassengersParam, PassengersRequest> {
    override fun mapToRequest(param: PassengersParam): PassengersRequest {
        // Named arguments keep each value on its intended parameter, even though the order here
        // differs from the constructor.
        return PassengersRequest(
            namePrefixCode = param.namePrefixCode,
            dateOfBirth = param.dateOfBirth,
            loyaltyNumber = param.loyaltyNumber,
            surName = param.surName,
            parentPaxId = param.parentPaxId,
            givenName = param.givenName,
            guestId = param.guestId,
            guestType = param.guestType,
            nationalityCode = param.nationalityCode,
            regulatoryDocuments = param.regulatoryDocuments?.map(
                regulatoryDocumentRequestMapper::mapToRequest
            )
        )
    }
}
