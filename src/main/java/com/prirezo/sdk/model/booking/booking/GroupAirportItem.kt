/*
 * Wraps a list of AirportItems with the group code and name they belong to. Equality and hashing
 * use all three fields; the list comparison is element by element through AirportItem.equals.
 */
package com.prirezo.sdk.model.booking.booking

import app.base.BaseItem

class GroupAirportItem(
    val lstAirports: List<AirportItem>? = null,
    val groupCode: String? = null,
    val groupName: String? = null
) : BaseItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupAirportItem) return false

        if (lstAirports != other.lstAirports) return false
        if (groupCode != other.groupCode) return false
        if (groupName != other.groupName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lstAirports?.hashCode() ?: 0
        result = 31 * result + (groupCode?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupAirportItem(lstAirports=$lstAirports, groupCode=$groupCode, groupName=$groupName)"
    }

}
