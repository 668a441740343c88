package com.velleren.alhafeez.ui.fragments.navigation;

import android.content.Context;

import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.service.APIService;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.fragments.base.BasePresenter;

/**
 * Each getter reads SharedPrefsHelper on every call, so it always returns the currently stored
 * login data. The context comes from BasePresenter.
 */
public class NavigationPresenter extends BasePresenter implements NavigationContract.NavigationPresenter {

    private NavigationContract.NavigationView view;
    private APIService apiHelper = APIServiceHelper.getInstance();

    public NavigationPresenter(NavigationContract.NavigationView view, Context context) {
        super(context);
        this.view = view;
    }

    /**
     * The fragment treats a null or blank id as logged out.
     */
    @Override
    public String getClientId() {
        return SharedPrefsHelper.getInstance().getLoginUserId(context);
    }

    @Override
    public String getLoginUserName() {
        return SharedPrefsHelper.getInstance().getLoginUserName(context);
    }

    @Override
    public String getLoginUserPhone() {
        return SharedPrefsHelper.getInstance().getLoginUserPhone(context);
    }

    @Override
    public String getLoginUserImage() {
        return SharedPrefsHelper.getInstance().getLoginUserImage(context);
    }
}
