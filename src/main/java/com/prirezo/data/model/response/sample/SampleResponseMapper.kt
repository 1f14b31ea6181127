/*
 * Builds the domain Sample from a sample response, copying the four scalar fields directly and
 * converting each prop5 child through the injected child mapper.
 */
package com.prirezo.data.model.response.sample

import com.prirezo.data.model.response.ResponseMapper
import sample.model.Sample

class SampleResponseMapper(
    private val sampleChildResponseMapper: SampleChildResponseMapper
) : ResponseMapper<Sample, SampleResponse> {
    override fun mapToDomain(response: SampleResponse) = with(response) {
        Sample(
            prop1 = prop1, prop2 = prop2, prop3 = prop3, prop4 = prop4, prop5 = prop5?.map { sampleChildResponseMapper.mapToDomain(it) })
    }
}
