/*
 * Copies a TermCondition's description and title into a parcelable TermConditionItem.
 */
package com.prirezo.sdk.model.booking.termCondition

import app.terms.TermCondition

class TermConditionItemMapper {

    fun mapToPresentation(model: TermCondition) = TermConditionItem(model.des, model.title)

}
