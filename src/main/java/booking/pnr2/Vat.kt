/*
 * Wraps one optional status string, with equality written by hand.
 */
package booking.pnr2

import app.common.BaseModel

class Vat(
    val status: String? = null
) : BaseModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is Vat) return false

        if (status != other.status) return false

        return true
    }

    /**
     * A null status hashes to 0, in line with equals, which treats two null statuses as equal.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "Vat(status=$status)"
    }
}
