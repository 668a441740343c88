/*
 * Validates the sign-up form, registers the account through APIService, and on success stores the
 * user through LoginPresenter.saveUser as a client before telling the view. The request is
 * subscribed on the io scheduler and observed on the main thread. So saving the user and every
 * view callback happen on the main thread, in that order.
 */
package com.velleren.alhafeez.ui.activity.signup;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.responses.RegisterResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.activity.login.LoginPresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SignUpPresenter implements SignUpContract.SignUpPresenter {

    private Context context;
    private SignUpContract.SignUpView view;
    private APIService apiHelper;

    public SignUpPresenter(SignUpContract.SignUpView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
    }

    /**
     * Checks the fields in the order the edit-profile form does, then registers the verified phone
     * and stores the new user as a logged-in client.
     */
    @Override
    public void signUp(String mobile, String password, String email, String name) {
        // Checks stop at the first failure, in this order: empty email, empty password, empty
        // name, malformed email, empty phone. For example, with both email and name empty, only
        // the email message appears. The format check comes after the emptiness checks, so "abc"
        // as email with every other field filled shows the invalid-email message.
        if (TextUtils.isEmpty(email)) {
            view.displayError(context.getString(R.string.validation_error_empty_email));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.displayError(context.getString(R.string.validation_error_empty_password));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            view.displayError(context.getString(R.string.validation_error_empty_user_name));
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.displayError(context.getString(R.string.invalid_email));
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
            return;
        }
        // Progress is shown only once every check passes, so both outcome callbacks of the view
        // are the place to dismiss it.
        view.displayProgress();
        apiHelper.signUp(mobile, password, email, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RegisterResponse response) {
                        // Success needs a true flag and a non-null data object, because saveUser
                        // is handed that data. A true flag with null data is treated as a failure
                        // and shows the server's message if there is one.
                        if (response != null && response.getSuccess() != null && response.getSuccess() && response.getData() != null) {
                            // The user is stored with the same mobile and password used for this
                            // request, before onSignUpSuccess opens the main screen.
                            LoginPresenter.saveUser(context, response.getData(), mobile, password, LoginPresenter.TYPE_CLIENT);
                            view.onSignUpSuccess();
                        } else if (response != null && response.getmMsg() != null) {
                            view.onSignUpFailed(response.getmMsg());
                        } else {
                            view.onSignUpFailed(context.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onSignUpFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
