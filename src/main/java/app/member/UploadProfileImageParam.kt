/*
 * Holds the File for a profile image upload; the reference may be null.
 */
package app.member

import app.common.BaseParam
import java.io.File

data class UploadProfileImageParam(
    val file: File? = null
): BaseParam()
