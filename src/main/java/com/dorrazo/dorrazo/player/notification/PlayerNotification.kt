package com.dorrazo.dorrazo.player.notification

/** The service's foreground notification, built by PlayerNotificationController2. */
typealias PlayerNotification = PlayerNotificationController2
