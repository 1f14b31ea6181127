package app.model.params

import app.common.BaseParam

/**
 * Selects the dashboard highlights for a point of sale and a language.
 */
class BBCOutstandingParam(
    val pointOfSale: String? = null,
    val language: String? = null
) : BaseParam()
