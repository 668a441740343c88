/*
 * Hands a tapped notification's payload to the screen that handles it.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

import com.velleren.alhafeez.network.models.NotificationsPayload;

public interface NotificationListener {
    void onNotificationClicked(NotificationsPayload payload);
}
