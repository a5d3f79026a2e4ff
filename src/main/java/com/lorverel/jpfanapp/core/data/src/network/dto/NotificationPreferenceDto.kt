/*
 * Notification preference record carrying only a nullable id.
 */
package com.lorverel.jpfanapp.core.data.src.network.dto

data class NotificationPreferenceDto(val id: Long? = null)
