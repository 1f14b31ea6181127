/*
 * Joins family name then given name with one space; both null gives " ".
 */
@file:JvmName("SearchProfileItemKt")

package com.prirezo.sdk.model.myfamily

fun SearchProfileItem.getFullName(): String = "${familyName ?: ""} ${givenName ?: ""}"
