/*
 * Builds a DocumentRequest from an AddRegulatoryParam, copying the document fields and wrapping
 * the first and last name in a NameRequest.
 */
package com.prirezo.data.model.request.checkin

import booking.param.AddRegulatoryParam
import com.prirezo.data.model.request.RequestMapper2

class DocumentRequestMapper : RequestMapper2<AddRegulatoryParam, DocumentRequest> {

    override fun mapToRequest(param: AddRegulatoryParam): DocumentRequest {
        // The NameRequest is always created, so name is never null even when both name parts are.
        return DocumentRequest(
                number = param.documentNumber,
                expiryDate = param.expiryDate,
                issuanceCountryCode = param.issuanceCountryCode,
                documentType = param.documentType,
                name = NameRequest(
                        firstName = param.firstName,
                        lastName = param.lastName
                )
        )
    }
}
