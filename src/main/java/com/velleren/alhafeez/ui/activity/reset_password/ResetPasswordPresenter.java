/*
 * Validates a phone number and a new password, then sends the reset request and reports the
 * outcome to the view. The checks run phone first, then password, and stop at the first empty one.
 * So only one validation message is ever shown, and no request goes out until both pass. The
 * request runs on the io scheduler and its callbacks run on the main thread, so the view is only
 * touched there.
 */
package com.velleren.alhafeez.ui.activity.reset_password;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.responses.RegisterResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordPresenter implements ResetPasswordContract.ResetPasswordPresenter {

    private Context context;
    private ResetPasswordContract.ResetPasswordView view;
    private APIService apiHelper;

    public ResetPasswordPresenter(ResetPasswordContract.ResetPasswordView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void resetPassword(String mobile, String password) {
        if (TextUtils.isEmpty(mobile)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.displayError(context.getString(R.string.validation_error_empty_password));
            return;
        }
        // Progress is shown only after both checks pass. From then on, onNext or onError ends the
        // attempt by calling onResetSuccess or onResetFailed on the view.
        view.displayProgress();
        apiHelper.resetPassword(mobile, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RegisterResponse response) {
                        // getSuccess returns a Boolean that can be null, so it is null-checked
                        // before unboxing. A null or false flag falls through to the failure
                        // branches, which prefer the server's message over the generic one.
                        if (response != null && response.getSuccess() != null && response.getSuccess()) {
                            view.onResetSuccess(response.getmMsg());
                        } else if (response != null && response.getmMsg() != null) {
                            view.onResetFailed(response.getmMsg());
                        } else {
                            view.onResetFailed(context.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onResetFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
