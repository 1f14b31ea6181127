/*
 * Builds a FindPromotionNoteRequest by passing the param's functions list as it is; nothing here
 * filters or copies it.
 */
package com.prirezo.data.model.request.cms

import com.prirezo.data.model.request.RequestMapper2
import app.model.params.FindPromotionNoteParam

class FindPromotionNoteRequestMapper : RequestMapper2<FindPromotionNoteParam, FindPromotionNoteRequest>{
    override fun mapToRequest(param: FindPromotionNoteParam): FindPromotionNoteRequest {
        return FindPromotionNoteRequest(
                functions = param.functions

        )
    }
}
