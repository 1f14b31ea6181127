/*
 * Copies a DocumentResponse into DocumentData by position, so both constructors must keep the
 * order number, expiry date, country code, type.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper

class DocumentResponseMapper : ResponseMapper<DocumentData, DocumentResponse> {
    override fun mapToDomain(response: DocumentResponse): DocumentData = DocumentData(
        response.number, response.expiryDate, response.issuanceCountryCode, response.documentType
    )
}
