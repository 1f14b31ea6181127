/*
 * Takes only the document attachment type and the document name from a BoardingPassParam and
 * ignores its other fields.
 */
package com.prirezo.data.model.request.checkin

import booking.param.BoardingPassParam
import com.prirezo.data.model.request.RequestMapper2

class AttachmentRequestMapper : RequestMapper2<BoardingPassParam, AttachmentRequest> {

    override fun mapToRequest(param: BoardingPassParam) =
            AttachmentRequest(documentType = param.documentAttachmentType, documentName = param.documentName)
}
