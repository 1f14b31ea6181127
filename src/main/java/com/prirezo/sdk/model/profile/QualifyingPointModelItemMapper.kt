package com.prirezo.sdk.model.profile

import app.model2.QualifyingPointModel
import javax.inject.Inject

class QualifyingPointModelItemMapper @Inject constructor() {
    /**
     * This is a field-for-field copy with no conversion. A field added to both types must also be
     * added here.
     */
    fun mapToPresentation(model: QualifyingPointModel): QualifyingPointItem{
        return QualifyingPointItem(
            id = model.id,
            name = model.name,
            type = model.type,
            description = model.description,
            currentPoints = model.currentPoints,
            nextPoints = model.nextPoints,
            cycleStart = model.cycleStart,
            cycleEnd = model.cycleEnd,
            status = model.status,
            expiryDate = model.expiryDate,
            tierCode = model.tierCode,
            tierName = model.tierName,
            amount = model.amount,
            unit = model.unit,
            remark = model.remark
        )
    }
}
