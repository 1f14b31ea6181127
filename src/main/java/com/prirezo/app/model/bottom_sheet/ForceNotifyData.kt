package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Only isRead is var and can change after construction; keys use snake_case, unlike FaqListDataX's
 * camelCase.
 */
data class ForceNotifyData(
    @b_2("created_at") val createdAt: String?,
    @b_2("device_id") val deviceId: String?,
    @b_2("id") val id: String?,
    @b_2("is_delete") val isDelete: Boolean?,
    @b_2("is_read") var isRead: Boolean?,
    @b_2("kind") val kind: String?,
    @b_2("language_code") val languageCode: String?,
    @b_2("notification") val notification: Notification?,
    @b_2("notification_id") val notificationId: String?,
    @b_2("status") val status: String?,
    @b_2("updated_at") val updatedAt: String?,
    @b_2("user_id") val userId: String?
)
