/*
 * Request with personal details to validate; only language preference, appellation and gender may
 * be null, and every other field is required.
 */
package app.model.request

import app.common.BaseParam

data class ValidatePersonalInfoParam(
    val languageFavorite: String?,
    val appellation: String?,
    val firstName: String,
    val midName: String,
    val lastName: String,
    val national: String,
    val idPassport: String,
    val dob: String,
    val gender: String?,
    val isPassport: Boolean
) : BaseParam()
