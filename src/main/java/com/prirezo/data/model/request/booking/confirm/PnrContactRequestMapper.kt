/*
 * Maps a PnrContactParam to a PnrContactRequest, copying both names and delegating the address to
 * the injected AddressRequestMapper.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.PnrContactParam

class PnrContactRequestMapper(
        private val addressRequestMapper: AddressRequestMapper
) : RequestMapper2<PnrContactParam, PnrContactRequest> {
    /**
     * The address mapper runs only when param.address is not null; a null address stays null.
     */
    override fun mapToRequest(param: PnrContactParam): PnrContactRequest {
        return PnrContactRequest(
                address = param.address?.let { addressRequestMapper.mapToRequest(it) },
                givenName = param.givenName,
                surName = param.surName
        )
    }
}
