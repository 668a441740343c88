/*
 * Keeps the Context it is given and answers getClientId with the login user id that
 * SharedPrefsHelper stores for that Context.
 */
package com.velleren.alhafeez.ui.fragments.base;

import android.content.Context;

import com.velleren.alhafeez.local.SharedPrefsHelper;

public class BasePresenter implements BaseContract.BasePresenter {
    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }



    @Override
    public String getClientId() {
        return SharedPrefsHelper.getInstance().getLoginUserId(context);
    }
}
