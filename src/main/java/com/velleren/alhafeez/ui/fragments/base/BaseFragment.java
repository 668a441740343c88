/*
 * Gives the app's fragments shared behaviour. It keeps the host activity as a MainActiviyListener
 * between attach and detach, and matches the layout direction to the app's RTL setting. It also
 * offers a dialog that switches the app language. Picking a language applies and saves the locale,
 * then recreates the host activity so the new resources load.
 */
package com.velleren.alhafeez.ui.fragments.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.activity.listeners.MainActiviyListener;
import com.velleren.alhafeez.utils.Util;

public abstract class BaseFragment extends Fragment {

    /**
     * Stays null outside attach/detach and when the host does not implement the listener, so
     * subclasses check it before each use.
     */
    protected MainActiviyListener mListener;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The direction is only forced from Android O up; on older versions the view keeps
        // whatever direction it already had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setLayoutDirection(Util.isRTL(getContext())? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without the listener is not fatal: the cast failure is printed and mListener
            // stays null.
            mListener = (MainActiviyListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener = null;
        }
    }

    /**
     * The alert layout's yes/no buttons are reused as the two language choices, under the
     * choose_language title.
     */
    protected void changeAppLanguage() {
        final Dialog alert = new Dialog(getContext());

        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);

        alert.setCancelable(false);
        alert.setContentView(R.layout.alert_layout);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The later call is the one in effect, so the dialog stays cancellable and can be left
        // without picking a language.
        alert.setCancelable(true);
        alert.show();


        // Views are looked up after show(). "yes" maps to "en" and "no" to "ar", and each
        // dismisses the dialog before the activity is recreated.
        Button no = (Button) alert.findViewById(R.id.no);
        Button yes = (Button) alert.findViewById(R.id.yes);
        TextView title = (TextView) alert.findViewById(R.id.txt);
        title.setText(getContext().getResources().getString(R.string.choose_language));
        yes.setText("English");
        no.setText("عربي");
        no.setOnClickListener(view -> {
            alert.dismiss();

            changeLanguage("ar");
        });
        yes.setOnClickListener(view -> {
            alert.dismiss();

            changeLanguage("en");
        });
    }

    /**
     * Order matters: apply the locale, store it, then restart the host activity so every
     * screen is inflated again with the new resources. The intent is built before finish().
     */
    private void changeLanguage(String lang) {
        Util.setLocale(getContext(), lang);

        SharedPrefsHelper.getInstance().putLanguage(getContext(), lang);


        Intent intent = new Intent(getActivity(), getActivity().getClass());
        getActivity().finish();

        startActivity(intent);
    }
}
