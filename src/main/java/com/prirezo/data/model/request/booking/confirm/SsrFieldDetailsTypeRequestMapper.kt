/*
 * Copies the field name and value of one SsrFieldDetailsTypeParam into a request unchanged, and
 * SsrDetailRequestMapper calls it once for each element of a detail list.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.SsrFieldDetailsTypeParam

class SsrFieldDetailsTypeRequestMapper : RequestMapper2<SsrFieldDetailsTypeParam, SsrFieldDetailsTypeRequest> {
    override fun mapToRequest(param: SsrFieldDetailsTypeParam): SsrFieldDetailsTypeRequest {
        return SsrFieldDetailsTypeRequest(
            param.ssrFieldName,
            param.ssrFieldValue
        )
    }

}
