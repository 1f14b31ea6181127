/*
 * Describes one guest by id, type, name parts and date of birth, all nullable and defaulting to
 * null.
 */
package app.booking.params

import app.common.BaseParam

data class GuestParam(
        val guestId: String? = null,
        val guestType: String? = null,
        val namePrefix: String? = null,
        val givenName: String? = null,
        val parentId: String? = null,
        val surName: String? = null,
        val dateOfBirth: String? = null
): BaseParam()
