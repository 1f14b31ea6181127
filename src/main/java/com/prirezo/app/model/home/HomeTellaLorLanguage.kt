/*
 * Gson reads a language record into this class: an id, a name, an English name from name_en, and a
 * support flag, all nullable.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

data class HomeTellaLorLanguage(@SerializedName("id")
                                    val id: String?,
                                @SerializedName("name")
                                    val name: String?,
                                @SerializedName("name_en")
                                    val nameEn: String?,
                                @SerializedName("support")
                                    val support: Boolean?)
