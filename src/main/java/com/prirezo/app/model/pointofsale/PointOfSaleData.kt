/*
 * Describes a point of sale with its country, currency, language, date range and status, plus
 * nested LanguageData entries in listCountryLanguage, which defaults to an empty list.
 */
package com.prirezo.app.model.pointofsale

data class PointOfSaleData(
    val id: String? = null,
    val imageUrl: String? = null,
    val listCountryLanguage: List<LanguageData>? = emptyList(),
    val countryCode: String? = null,
    val countryNameEn: String? = null,
    val language: String? = null,
    val currencyCode: String? = null,
    val pointOfSaleCode: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val status: Int? = null
)
