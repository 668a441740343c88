/*
 * Checks the login fields, sends the login request on an IO thread and handles the reply on the
 * main thread. A successful reply is first written to SharedPrefsHelper through saveUser, and only
 * then is the view told, so the host it opens already sees a logged-in session. Every other
 * outcome ends in onLoginFailed with the server's message or a fallback.
 */
package com.velleren.alhafeez.ui.activity.login;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.LoginData;
import com.velleren.alhafeez.network.responses.RegisterResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * This presenter holds the view and context for its whole life and keeps no state between calls.
 */
public class LoginPresenter implements LoginContract.LoginPresenter {

    /**
     * Sent as the login call's "type" and kept as the role (shown by the owner's add-reservation
     * screen).
     */
    public static final String TYPE_CLIENT = "client";
    public static final String TYPE_OWNER = "owner";

    private Context context;
    private LoginContract.LoginView view;
    private APIService apiHelper;

    public LoginPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        // Every call goes through the shared APIServiceHelper instance.
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void login(String mobile, String password, boolean owner) {
        // The phone number is checked before the password, so only the first empty field is
        // reported.
        if (TextUtils.isEmpty(mobile)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.displayError(context.getString(R.string.validation_error_empty_password));
            return;
        }
        // Progress is shown only after validation passes, so an empty field never leaves a dialog
        // open.
        view.displayProgress();
        // For example, owner true sends the type "owner", and that same string is later stored as
        // the role.
        String type = owner ? TYPE_OWNER : TYPE_CLIENT;
        apiHelper.login(mobile, password, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RegisterResponse response) {
                        // All of the success flag, its true value and the user data must be
                        // present. A reply with success true but no data falls through to the
                        // message branches.
                        if (response != null && response.getSuccess() != null && response.getSuccess() && response.getData() != null) {
                            // The session is written before onLoginSuccess, so MainActivity's
                            // owner check and the new host read the stored values.
                            saveUser(context, response.getData(), mobile, password, type);
                            view.onLoginSuccess(owner);
                        } else if (response != null && response.getmMsg() != null) {
                            view.onLoginFailed(response.getmMsg());
                        } else {
                            view.onLoginFailed(context.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message may be null; LoginActivity then substitutes a
                        // generic text.
                        view.onLoginFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Stores the session the way every reader expects it: the logged-in flag (dialogs, drawer
     * header and row table) and a non-empty user id (drawer rows, every presenter), plus name,
     * phone, email, password (edit-profile form) and role. Phone and password are the ones the
     * server has just accepted.
     */
    public static void saveUser(Context context, LoginData user, String mobile, String password, String role) {
        // The logged-in flag is set first, then the id and the profile fields. Every value is
        // replaced, so nothing from a previous user remains in these keys.
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        prefs.setLoggedIn(context, true);
        prefs.setLoginUserId(context, user.getId());
        prefs.setLoginUserName(context, user.getName());
        prefs.setLoginUserEmail(context, user.getEmail());
        prefs.setLoginUserPhone(context, mobile);
        prefs.setLoginUserPassword(context, password);
        prefs.setRole(context, role);
    }
}
