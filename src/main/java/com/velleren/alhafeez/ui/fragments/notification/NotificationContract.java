/*
 * Defines the notifications screen's two sides: a presenter that starts a fetch, and a view that
 * gets the loaded list or an error message.
 */
package com.velleren.alhafeez.ui.fragments.notification;

import com.velleren.alhafeez.network.models.NotificationsPayload;

import java.util.List;

public interface NotificationContract {
    interface NotificationView{
        void onNotificationListReturnedSuccessfully(List<NotificationsPayload> notificationList);
        void onNotificationListFailed(String message);
    }
    interface NotificationPresenter{
        void fetchNotifications();
    }
}
