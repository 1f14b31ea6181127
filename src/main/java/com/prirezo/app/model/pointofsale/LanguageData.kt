/*
 * Holds one country-language entry's codes, name and selection flag; every field is nullable, and
 * isSelected defaults to false.
 */
package com.prirezo.app.model.pointofsale

data class LanguageData(
    val currencyCode: String? = null,
    val pointOfSaleCode: String? = null,
    val countryCode: String? = null,
    val name: String? = null,
    val language: String? = null,
    val isSelected: Boolean? = false
)
