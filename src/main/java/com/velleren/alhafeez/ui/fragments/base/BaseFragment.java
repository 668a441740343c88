package com.velleren.alhafeez.ui.fragments.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velleren.alhafeez.ui.activity.listeners.MainActiviyListener;
import com.velleren.alhafeez.utils.Util;

/**
 * Base for fragments hosted by an activity that implements MainActiviyListener; otherwise
 * mListener stays null.
 */
public abstract class BaseFragment extends Fragment {

    protected MainActiviyListener mListener;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the layout direction from the current locale, on API 26 and above only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setLayoutDirection(Util.isRTL(getContext())? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the listener, the cast fails and mListener stays
            // null, so callers must null-check it.
            mListener = (MainActiviyListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        // Dropping the listener keeps a detached fragment from calling into the old activity.
        super.onDetach();
        if (mListener != null) {
            mListener = null;
        }
    }
}
