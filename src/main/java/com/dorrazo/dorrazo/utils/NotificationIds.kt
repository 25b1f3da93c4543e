/*
 * Hands out notification ids: fixed constants for long-lived notifications and a counter for
 * one-off ones.
 */
package com.dorrazo.dorrazo.utils

import java.util.concurrent.atomic.AtomicInteger

/**
 * Notification ids: the player's and the licence-expiry notification have fixed ids, so they are
 * replaced and cancelled in place; each background error gets an id of its own.
 */
object NotificationIds {
    const val PLAYING = 1
    private const val EXPIRED = 2
    /**
     * The counter starts at 100 and increments before returning, so the first unique id is 101,
     * above 1, 2 and 3. AtomicInteger keeps concurrent callers from getting the same id.
     */
    private val nextId = AtomicInteger(100)

    fun expiredNotificationId(): Int = EXPIRED

    fun getUniqueId(): Int = nextId.incrementAndGet()
}

/**
 * Notifications with a fixed id of their own, by type; the storage migration progress is updated
 * and cancelled in place under its id.
 */
enum class NotificationType(private val notificationId: Int) {
    STORAGE_MIGRATION(3);

    fun id(): Int = notificationId
}
