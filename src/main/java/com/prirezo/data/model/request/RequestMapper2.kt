/*
 * Contract for turning a BaseParam into a ModelRequest body, declaring IOException and
 * NoSuchAlgorithmException for Java callers.
 */
package com.prirezo.data.model.request

import app.common.BaseParam
import java.io.IOException
import java.security.NoSuchAlgorithmException

/**
 * Mapper from Param -> Request
 */

interface RequestMapper2<MP : BaseParam, MR : ModelRequest> {
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun mapToRequest(param: MP): MR
}
