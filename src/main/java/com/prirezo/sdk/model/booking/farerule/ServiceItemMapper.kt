/*
 * Copies a Service's star, dates, underline, name, icon, code, channel, value, content and status
 * into a ServiceItem field for field.
 */
package com.prirezo.sdk.model.booking.farerule

import fare.rules.Service

class ServiceItemMapper {
    /**
     * isServiceItemSelected is not passed, so each mapped item starts unselected.
     */
    fun mapToPresentation(model: Service) = with(model) {
        ServiceItem(
                star = star,
                fromDate = fromDate,
                toDate = toDate,
                underline = underline,
                name = name,
                icon = icon,
                serviceCode = serviceCode,
                channelRef = channelRef,
                value = value,
                content = content,
                status = status
        )
    }
}
