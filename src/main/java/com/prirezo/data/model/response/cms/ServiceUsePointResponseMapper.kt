/*
 * Turns a ServiceUsePointResponse into the ServiceUsePoint domain model by copying all nine fields
 * by name without conversion. Nulls from the parsed response pass through unchanged.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ResponseMapper
import app.rewards.ServiceUsePoint

class ServiceUsePointResponseMapper : ResponseMapper<ServiceUsePoint, ServiceUsePointResponse> {
    override fun mapToDomain(response: ServiceUsePointResponse): ServiceUsePoint {
        // These names keep the createBy/updateBy spelling, unlike the createdBy form used by
        // PromotionNote.
        return ServiceUsePoint(
            id = response.id,
            title = response.title,
            icon = response.icon,
            code = response.code,
            status = response.status,
            createBy = response.createBy,
            createAt = response.createAt,
            updateBy = response.updateBy,
            updateAt = response.updateAt,
        )
    }

}
