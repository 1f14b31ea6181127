/*
 * Builds display strings from a possibly null RegisterBbcItem. Each function returns an empty
 * string when the receiver or the nested item it reads is null.
 */
@file:JvmName("RegisterBbcItemKt")

package com.prirezo.sdk.model.register

/**
 * The parts are joined with single spaces in this order: appellation, last name, middle name (only
 * when not blank) and first name.
 */
fun RegisterBbcItem?.getFullName(): String {
    val sb = StringBuilder()
    this.let {
        if (it?.personalInfo != null) {
            it.personalInfo!!.run {
                sb.append(appellation.toString())
                sb.append(" $lastName")
                if (!midName.isNullOrBlank()){
                    sb.append(" $midName")
                }
                sb.append(" $firstName")
            }
        }
    }
    return sb.toString()
}

/**
 * Uses the order middle name (only when not blank, followed by a space), then first name, then
 * last name.
 */
fun RegisterBbcItem?.getFullNameNoAppellation(): String {
    val sb = StringBuilder()
    this.let {
        if (it?.personalInfo != null) {
            it.personalInfo!!.run {
                if (!midName.isNullOrBlank()){
                    sb.append("$midName ")
                }
                sb.append("${firstName.toString()}")
                sb.append(" $lastName")
            }
        }
    }
    return sb.toString()
}

/**
 * The result has the form "+<mobileCountryCode> <mobileNumber>".
 */
fun RegisterBbcItem?.getMobilePhone(): String {
    val sb = StringBuilder()
    this.let {
        if (it?.contactInfo != null) {
            it.contactInfo!!.run {
                sb.append("+$mobileCountryCode")
                sb.append(" $mobileNumber")
            }
        }
    }
    return sb.toString()
}
