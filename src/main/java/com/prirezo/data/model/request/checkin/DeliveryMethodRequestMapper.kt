/*
 * Maps a BoardingPassParam to a DeliveryMethodRequest, copying the text fields one to one.
 */
package com.prirezo.data.model.request.checkin

import booking.param.BoardingPassParam
import com.prirezo.data.model.request.RequestMapper2

class DeliveryMethodRequestMapper(
        private val attachmentRequestMapper: AttachmentRequestMapper
) : RequestMapper2<BoardingPassParam, DeliveryMethodRequest> {

    override fun mapToRequest(param: BoardingPassParam): DeliveryMethodRequest {
        // documentAttachmentType only gates the attachment: when it is null the attachment stays
        // null, otherwise the whole param, not that value, goes to the attachment mapper.
        return DeliveryMethodRequest(
                deliveryMethodType = param.deliveryMethodType,
                documentType = param.documentType,
                recipient = param.recipient,
                sender = param.sender,
                subject = param.subject,
                attachment = param.documentAttachmentType?.let { attachmentRequestMapper.mapToRequest(param) }
        )
    }
}
