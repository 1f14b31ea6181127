/*
 * Returns null as empty text, else appends Z unless already there.
 */
package com.prirezo.sdk.model.booking

fun String?.convert(): String {
    this?.run {
        var str = this
        if (!str.uppercase().endsWith("Z")) {
            str += "Z"
        }
        return str
    }
    return ""
}
