/*
 * Shows a contact number fetched from the server and lets the user open a WhatsApp chat with it.
 * View creation builds the presenter and starts the request. On success the number is shown and
 * the WhatsApp button gets its click handler, so the button does nothing until a non-empty number
 * arrives. On resume the host listener marks the more tab and sets the add title.
 */
package com.velleren.alhafeez.ui.fragments.add_building;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentAddBuildingBinding;
import com.velleren.alhafeez.network.responses.AboutResponse;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;

public class AddBuildingFragment extends BaseFragment implements AddBuildingContract.AboutUsView {
    FragmentAddBuildingBinding binding;
    AddBuildingPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddBuildingBinding.inflate(inflater, container, false);
        presenter = new AddBuildingPresenter(this, getContext());
        presenter.getAbout();

        return binding.getRoot();
    }

    public AddBuildingFragment() {
        // Required empty public constructor
    }

    public static AddBuildingFragment newInstance() {
        return new AddBuildingFragment();
    }



    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.add));
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
    }

    @Override
    public void onGetAboutSuccess(AboutResponse aboutResponse) {
        // Results that arrive after the activity is gone or finishing are dropped.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (aboutResponse != null) {
            if (aboutResponse.getData() != null && aboutResponse.getData().getAboutus() != null && aboutResponse.getData().getAboutus().length() > 0) {
                binding.txtNumber.setText(aboutResponse.getData().getAboutus());
                // The click handler is attached only here, after a valid number arrives. It keeps
                // this response and reads the number from it again on each tap.
                binding.imgWhatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            PackageManager packageManager = getActivity().getPackageManager();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            // The number is appended after a fixed prefix to build a send-message
                            // link.
                            String url = "https://api.whatsapp.com/send?phone=" + "++973" + aboutResponse.getData().getAboutus();
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            // The intent is pinned to the WhatsApp package. If that app is absent,
                            // resolveActivity returns null and the tap is ignored without any
                            // message.
                            if (i.resolveActivity(packageManager) != null) {
                                startActivity(i);
                            }
                        } catch (Exception e) {
                            // Any exception while building or starting the intent is only logged.
                            Log.e("ERROR WHATSAPP", e.toString());
                        }

                    }
                });
            }
        }

    }

    @Override
    public void onGetAboutFailed() {

    }

}
