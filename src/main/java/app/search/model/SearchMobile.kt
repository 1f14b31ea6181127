/*
 * Data model for one search entry: route, dates, language, status and message, all null by
 * default.
 */
package app.search.model

import app.common.BaseModel

data class SearchMobile(
    val screenType:String? = null,
    val fromDate:String? = null,
    val toDate:String? = null,
    val airportTo:String? = null,
    val screenTypeId:Int? = null,
    val airportFrom:String? = null,
    val language:String? = null,
    val id:String? = null,
    val countryFrom:String? = null,
    val message:String? = null,
    val countryTo:String? = null,
    val status:Int? = null,
    var isShow:Boolean? = false
) : BaseModel()
