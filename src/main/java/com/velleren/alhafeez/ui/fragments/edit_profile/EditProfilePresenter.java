/*
 * Validates the edit-profile fields and, when they pass, sends them with the stored user id to the
 * edit-profile endpoint. The checks run in a fixed order: empty email, empty password, empty name,
 * then email format. The first failing check reports through displayError and stops before any
 * request. On a successful reply, the stored login values are rewritten from the server's returned
 * data before the view is told to navigate.
 */
package com.velleren.alhafeez.ui.fragments.edit_profile;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.responses.RegisterResponse;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EditProfilePresenter implements EditProfileContract.EditProfilePresenter {
    private EditProfileContract.EditProfileView view;
    private Context context;
    private FirebaseAuth mAuth;
    private String verificationId;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private APIService apiHelper;

    public EditProfilePresenter(EditProfileContract.EditProfileView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
    }


    @Override
    public void onRegisterClicked(String email, String password, String name, String phone, String locale) {
        // Only the first failing check is reported; with both email and password empty, the user
        // sees only the empty-email message.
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



        // The format check comes after the emptiness checks, so an empty email gets the empty
        // message rather than the invalid one.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.displayError(context.getString(R.string.invalid_email));
            return;
        }







        // The phone is not validated and may be empty; the arguments go in the order phone,
        // password, email, name, user id.
        apiHelper.editProfile(phone,password,email,name, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisterResponse>() {
                    // The Disposable is not kept, so nothing in this class cancels the request
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterResponse response) {
                        if (response != null) {
                            if (response.getSuccess()) {
                                // The stored session, including the id and password, is taken from
                                // the server's reply, so later reads see what the server returned
                                // rather than what was typed.
                                SharedPrefsHelper.getInstance().setLoggedIn(context, true);
                                SharedPrefsHelper.getInstance().setLoginUserName(context, response.getData().getName());
                                SharedPrefsHelper.getInstance().setLoginUserEmail(context, response.getData().getEmail());
                                SharedPrefsHelper.getInstance().setLoginUserId(context, response.getData().getId());
                                SharedPrefsHelper.getInstance().setLoginUserPhone(context, response.getData().getMobile());
                                SharedPrefsHelper.getInstance().setLoginUserPassword(context, response.getData().getPassword());

                                // The view is told to navigate only after all stored values are
                                // updated.
                                view.navigate(response.getmMsg());

                            } else {
                                view.onRegisterFailed(response.getmMsg());
                            }
                        } else {
                            view.onRegisterFailed(context.getResources().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the null-body case, this passes the throwable's own message,
                        // which Throwable allows to be null.
                        view.onRegisterFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
