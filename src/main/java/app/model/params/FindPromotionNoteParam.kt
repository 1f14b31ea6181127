package app.model.params

import app.common.BaseParam

/**
 * The screen functions whose promotion notes are wanted.
 */
class FindPromotionNoteParam(
    val functions: List<String>? = null
) : BaseParam()
