/*
 * Formats a possibly null activity item's points and balance; a null item or a null value yields
 * "0".
 */
@file:JvmName("PointTypeDetailItemKt")

package com.prirezo.sdk.model.myactivities

import app.support.AppUtils

fun PointTypeDetailItem?.getPointValueString(): String {
    return "${this.pointWithComma()}pts"
}

fun PointTypeDetailItem?.balanceWithComma(): String {
    return this?.balance?.let { AppUtils.formatThousands(it.toInt()) } ?: "0"
}

fun PointTypeDetailItem?.pointWithComma(): String {
    // toInt throws on text that is not a whole number.
    return this?.pointValue?.let { AppUtils.formatThousands(it.toInt()) } ?: "0"
}
