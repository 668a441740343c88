/*
 * Shows one server text in the terms layout. isSupport() picks getSupport or getTerms for the
 * request in onCreateView, and the same rule picks the toolbar title in onResume. Both requests
 * use the stored language from Util.getLocale, and their answers reach the view through showText
 * on the main thread.
 */
package com.velleren.alhafeez.ui.fragments.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentTermsBinding;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.utils.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The drawer's text screens: the terms (no-arg constructor), or technical support when built
 * through newInstance with a type. A failed request leaves the text empty.
 */
public class Terms extends BaseFragment {

    private FragmentTermsBinding binding;

    public Terms() {
        // Required empty public constructor
    }

    public static Terms newInstance(String type) {
        Terms fragment = new Terms();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any non-null type counts as support; its value is never read.
     */
    private boolean isSupport() {
        return getArguments() != null && getArguments().getString("type") != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTermsBinding.inflate(inflater, container, false);
        String lang = Util.getLocale(getContext());
        if (isSupport()) {
            // The two endpoints answer in different shapes, hence getmSuccess and getmPayload here
            // against getSuccess and getData below.
            APIServiceHelper.getInstance().getSupport(lang)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Boolean.TRUE.equals treats a null success flag as a failure, so nothing
                        // is shown.
                        if (Boolean.TRUE.equals(response.getmSuccess()) && response.getmPayload() != null)
                            showText(response.getmPayload().getSupport());
                    }, e -> { });
        } else {
            APIServiceHelper.getInstance().getTerms(lang)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (Boolean.TRUE.equals(response.getSuccess()) && response.getData() != null)
                            showText(response.getData().getAboutus());
                    }, e -> { });
        }
        return binding.getRoot();
    }

    private void showText(String text) {
        // An answer may come after onDestroy has cleared the binding and is then dropped; a null
        // text is dropped too, leaving the layout's text in place.
        if (binding != null && text != null)
            binding.txtContent.setText(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen puts its own title back; skipped
        // when mListener is null.
        if (mListener != null)
            mListener.setToolbarTitle(getString(isSupport() ? R.string.technical : R.string.terms));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
