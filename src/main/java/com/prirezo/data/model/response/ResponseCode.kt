/*
 * Holds one shared response code string for equality checks.
 */
package com.prirezo.data.model.response

object ResponseCode {
    const val OK = "OK_200"
}
