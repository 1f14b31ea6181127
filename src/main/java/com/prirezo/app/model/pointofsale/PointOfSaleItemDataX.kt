/*
 * Holds one point-of-sale entry read by Gson from snake_case JSON keys: country names in
 * Vietnamese, English and local form, country, currency and point-of-sale codes, languages, flag
 * URL, status and a date range.
 */
package com.prirezo.app.model.pointofsale

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key yields null; dates stay raw strings and status
 * stays an unparsed integer.
 */
data class PointOfSaleItemDataX(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("country_name_vi")
    val countryNameVi: String?,
    @SerializedName("country_name_en")
    val countryNameEn: String?,
    @SerializedName("country_name_local")
    val countryNameLocal: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("point_of_sale_code")
    val pointOfSaleCode: String?,
    @SerializedName("language")
    val language: List<String>?,
    @SerializedName("national_flag_url")
    val nationalFlagUrl: String?,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("from_date")
    val fromDate: String? = null,
    @SerializedName("to_date")
    val toDate: String? = null
)
