/*
 * Requests the privacy text in the stored language when the view is created and writes it into the
 * layout once the answer reaches the main thread; onResume sets the policy title.
 */
package com.velleren.alhafeez.ui.fragments.terms_and_conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentTerms2Binding;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The privacy policy text (getPrivacy, as TermsActivity shows it). A failed request leaves the text
 * empty.
 */
public class TermsFragment extends BaseFragment {

    private FragmentTerms2Binding binding;

    public static TermsFragment newInstance() {
        return new TermsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTerms2Binding.inflate(inflater, container, false);
        APIServiceHelper.getInstance().getPrivacy(Util.getLocale(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The binding check drops an answer that comes after onDestroy; a false or
                    // null success flag, missing data or a null text all leave the view unchanged.
                    if (binding != null && Boolean.TRUE.equals(response.getSuccess()) && response.getData() != null
                            && response.getData().getTerms() != null)
                        binding.txtContent.setText(response.getData().getTerms());
                }, e -> { });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen restores its title; skipped when
        // mListener is null.
        if (mListener != null)
            mListener.setToolbarTitle(getString(R.string.policy));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
