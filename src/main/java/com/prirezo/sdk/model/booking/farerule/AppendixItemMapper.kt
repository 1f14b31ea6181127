/*
 * Converts an Appendix into an AppendixItem, copying star and content and leaving starHiden null.
 */
package com.prirezo.sdk.model.booking.farerule

import fare.rules.Appendix

class AppendixItemMapper {
    fun mapToPresentation(model: Appendix): AppendixItem {
        return AppendixItem(
            star = model.star,
            content = model.content
        )
    }
}
