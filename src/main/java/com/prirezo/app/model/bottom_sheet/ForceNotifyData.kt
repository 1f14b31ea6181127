/*
 * Describes one notification record that links a user and a device to a Notification, with read
 * and delete flags.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * Snake-case JSON keys map to camelCase properties; isRead alone is declared var, so it can be
 * changed on the existing object, while every other property stays fixed after parsing.
 */
data class ForceNotifyData(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("is_delete") val isDelete: Boolean?,
    @SerializedName("is_read") var isRead: Boolean?,
    @SerializedName("kind") val kind: String?,
    @SerializedName("language_code") val languageCode: String?,
    @SerializedName("notification") val notification: Notification?,
    @SerializedName("notification_id") val notificationId: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("user_id") val userId: String?
)
