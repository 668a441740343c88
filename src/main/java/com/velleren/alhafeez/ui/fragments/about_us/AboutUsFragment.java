/*
 * Shows about text from the server in one text view. On view creation it builds a presenter bound
 * to itself and starts the request. The presenter later calls back with success or failure on the
 * main thread. On resume it asks the host listener to mark the more tab selected and to set the
 * about title.
 */
package com.velleren.alhafeez.ui.fragments.about_us;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentAboutusBinding;
import com.velleren.alhafeez.network.responses.AboutResponse;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;

public class AboutUsFragment extends BaseFragment implements AboutUsContract.AboutUsView {
    FragmentAboutusBinding binding;
    AboutUsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutusBinding.inflate(inflater, container, false);
        presenter = new AboutUsPresenter(this, getContext());
        // The request starts on each view creation, so rebuilding the view fetches the text again.
        presenter.getAbout();

        return binding.getRoot();
    }

    public AboutUsFragment() {
        // Required empty public constructor
    }

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setUIMoreSelected();
            mListener.setToolbarTitle(getString(R.string.about));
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
            // Text is set only when data and its about string exist and are non-empty; otherwise
            // the view keeps its layout text.
            if (aboutResponse.getData() != null && aboutResponse.getData().getAboutus() != null && aboutResponse.getData().getAboutus().length() > 0) {
                binding.txtContent.setText(aboutResponse.getData().getAboutus());
            }
        }

    }

    /**
     * A failure leaves the screen as it is.
     */
    @Override
    public void onGetAboutFailed() {

    }

}
