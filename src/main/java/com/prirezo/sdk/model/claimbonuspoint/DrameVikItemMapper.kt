/*
 * Converts a DrameVik model into the parcelable DrameVikItem.
 */
package com.prirezo.sdk.model.claimbonuspoint

import claim.DrameVik

class DrameVikItemMapper {

    /**
     * Arguments are positional, so reordering the constructor fields would silently swap these
     * same-typed strings.
     */
    fun mapToPresentation(
        model: DrameVik
    ) = DrameVikItem(
        model.originCode,
        model.destinationCode,
        model.departureDate,
        model.flightNum,
        model.prnCode,
        model.ticket,
        model.status
    )
}
