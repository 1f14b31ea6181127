/*
 * Maps a DocumentTypeResponse to the domain DocumentType field by field, so required has three
 * states: true, false or null.
 */
package com.prirezo.data.model.response.booking.book

import com.prirezo.data.model.response.ResponseMapper
import booking2.DocumentType

class DocumentTypeResponseMapper :
    ResponseMapper<DocumentType, DocumentTypeResponse> {
    override fun mapToDomain(response: DocumentTypeResponse): DocumentType {
        // null is kept, not turned into false.
        return DocumentType(id = response.id, documentType = response.documentType, required = response.required)
    }
}
