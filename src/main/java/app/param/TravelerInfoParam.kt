/*
 * Describes one traveler's identity fields as nullable strings, plus a nullable flag for
 * travelling with an infant.
 */
package app.param

import app.common.BaseParam

data class TravelerInfoParam(
    val travellerType: String? = null,
    val title: String? = null,
    val gender: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val nationality: String? = null,
    val withInfant: Boolean? = null,
) : BaseParam()
