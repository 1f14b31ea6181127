/*
 * Copies a RegulatoryDocumentParam into a RegulatoryDocumentRequest field by field without
 * validation or reformatting, so nulls and the expiry date string pass through unchanged and the
 * mapper holds no state.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.RegulatoryDocumentParam

class RegulatoryDocumentRequestMapper : RequestMapper2<RegulatoryDocumentParam, RegulatoryDocumentRequest> {
    override fun mapToRequest(param: RegulatoryDocumentParam): RegulatoryDocumentRequest {
        return RegulatoryDocumentRequest(
            documentType = param.documentType,
            documentNumber = param.documentNumber,
            issuanceCountryCode = param.issuanceCountryCode,
            expiryDate = param.expiryDate
        )
    }
}
