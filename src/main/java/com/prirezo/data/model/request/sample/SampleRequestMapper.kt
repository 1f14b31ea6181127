/*
 * Converts a SampleInput into a SampleRequest by passing prop1, prop2 and prop3 positionally, so
 * the constructor's parameter order must stay matched.
 */
package com.prirezo.data.model.request.sample

import com.prirezo.data.model.request.RequestMapper
import sample.model.SampleInput

class SampleRequestMapper : RequestMapper<SampleInput, SampleRequest> {
    override fun mapToData(model: SampleInput): SampleRequest {
        return SampleRequest(model.prop1, model.prop2, model.prop3)
    }
}
