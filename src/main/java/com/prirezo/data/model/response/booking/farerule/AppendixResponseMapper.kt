/*
 * Copies an appendix response's star and content field by field into the domain Appendix, keeping
 * any nulls as they are.
 */
package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ResponseMapper

import fare.rules.Appendix

class AppendixResponseMapper: ResponseMapper<Appendix, AppendixResponse> {
    override fun mapToDomain(response: AppendixResponse): Appendix {
        return Appendix(
            star = response.star, content = response.content
        )
    }
}
