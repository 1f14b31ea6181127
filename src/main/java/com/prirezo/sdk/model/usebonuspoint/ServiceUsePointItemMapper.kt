/*
 * Copies each field of a ServiceUsePoint into a ServiceUsePointItem one-to-one in constructor
 * order, so a null on the model stays null on the item. ShowServiceUserPointItemMapper calls it
 * once per list element.
 */
package com.prirezo.sdk.model.usebonuspoint

import app.rewards.ServiceUsePoint

class ServiceUsePointItemMapper {

    fun mapToPresentation(model: ServiceUsePoint): ServiceUsePointItem {
        return ServiceUsePointItem(
            model.id,
            model.title,
            model.icon,
            model.code,
            model.status,
            model.createBy,
            model.createAt,
            model.updateBy,
            model.updateAt
        )
    }
}
