/*
 * Fetches notifications for the app's language and turns the outcome into a call on the view. The
 * request runs on an RxJava io thread, and results come back on the Android main thread so the
 * view can touch widgets directly. A response with success true delivers its payload list. A
 * response with success false delivers the server's message. A null response and a stream error
 * both deliver the app's generic error string.
 */
package com.velleren.alhafeez.ui.fragments.notification;

import android.content.Context;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.NotificationsResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads notifications in the app's language and forwards the outcome to the view.
 */
public class NotificationPresenter implements NotificationContract.NotificationPresenter {
    private NotificationContract.NotificationView view;
    private Context context;
    private SharedPrefsHelper prefsHelper;
    private APIService apiHelper;
    private String language;

    public NotificationPresenter(Context context, NotificationContract.NotificationView view) {
        this.context = context;
        this.view = view;
        prefsHelper = SharedPrefsHelper.getInstance();
        // The language is read once, here. Each later fetchNotifications call on this presenter
        // sends the same language, even if the locale changes afterwards.
        language = Util.getLocale(context);
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void fetchNotifications() {
        // subscribeOn moves the network call onto the io scheduler, and observeOn moves every
        // Observer callback onto the main thread. The order in which the two appear in the chain
        // does not change that.
        apiHelper.getNotifications(language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<NotificationsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NotificationsResponse notificationsResponse) {
                // A null response gets the generic message from resources, because there is no
                // server msg to show.
                if (notificationsResponse != null) {
                    if (notificationsResponse.getSuccess()) {
                        view.onNotificationListReturnedSuccessfully(notificationsResponse.getPayload());
                    } else {
                        view.onNotificationListFailed(notificationsResponse.getMsg());
                    }
                } else {
                    view.onNotificationListFailed(context.getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing failures end up here. They show the same generic text as a
                // null response, not the exception's message.
                view.onNotificationListFailed(context.getResources().getString(R.string.something_wrong));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
