/*
 * Maps a nominee's tier code to a display name; a null item or any unlisted code yields
 * "Registered".
 */
@file:JvmName("NomineeDetailItemKt")

package com.prirezo.sdk.model.myfamily

fun getTierName(item: NomineeDetailItem?): String {
    return when (item?.tier) {
        "FS" -> "First"
        "GL" -> "Gold"
        "DM" -> "Diamond"
        "EM" -> "Emerald"
        else -> "Registered"
    }
}
