/*
 * Copies both string fields of a child response into the domain SampleChild by name, keeping
 * nulls; SampleResponseMapper calls it once per list element.
 */
package com.prirezo.data.model.response.sample

import com.prirezo.data.model.response.ResponseMapper
import sample.model.SampleChild

class SampleChildResponseMapper : ResponseMapper<SampleChild, SampleChildResponse> {
    override fun mapToDomain(response: SampleChildResponse) = with(response) {
        SampleChild(
            prop1 = prop1,
            prop2 = prop2
        )
    }
}
