/*
 * Fetches the owner's pools through a MyPoolsPresenter and shows the stored choice. Tapping the
 * chooser opens a list, and a selection there writes the position and the entity id that the
 * orders requests read. Only the pool-list callbacks of MyPoolsView do anything here.
 */
package com.velleren.alhafeez.ui.fragments.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.FragmentSettingsBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.PoolPayload;
import com.velleren.alhafeez.ui.adapters.PoolsAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.PoolsListener;
import com.velleren.alhafeez.ui.fragments.base.BaseFragment;
import com.velleren.alhafeez.ui.fragments.my_pools.MyPoolsContract;
import com.velleren.alhafeez.ui.fragments.my_pools.MyPoolsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner's settings: the pool chooser of My pools (the same stored choice), the language switch
 * and logout, both as the side menu does them.
 */
public class SettingsFragment extends BaseFragment implements MyPoolsContract.MyPoolsView, PoolsListener {

    FragmentSettingsBinding binding;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        // The presenter is not kept; only its pool-list reply comes back here.
        new MyPoolsPresenter(getActivity(), this).getPools();
        binding.btnChangeLang.setOnClickListener(v -> changeAppLanguage());
        binding.btnLogout.setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.want_sign_out))
                .setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                    // Preferences are cleared before the listener hears of the logout, so the
                    // stored login and pool are gone by then.
                    SharedPrefsHelper.getInstance().clearSharedPreferences(getContext());
                    if (mListener != null) {
                        mListener.onUserLogout();
                    }
                })
                .setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
                })
                .show());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.settings));
        }
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> poolPayloadsList) {
        // An empty or missing list leaves the label as laid out and the chooser unwired.
        if (getActivity() == null || getActivity().isFinishing() || poolPayloadsList == null || poolPayloadsList.isEmpty())
            return;
        // The stored position must index this list: with 3 pools and position 2, the third pool's
        // Arabic name is shown, whatever the app language.
        binding.region.setText(poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getNameAr());
        binding.regionSpinner.setOnClickListener(v -> {
            // The cast holds only if the presenter delivered an ArrayList; the adapter is rebuilt
            // on each tap.
            binding.regionRecycler.setAdapter(new PoolsAdapter((ArrayList<PoolPayload>) poolPayloadsList, getActivity(), this));
            binding.regionRecycler.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Failures and period results of the shared view interface are ignored on this screen.
     */
    @Override
    public void onPoolsListFailed(String message) {
    }

    @Override
    public void onOpenPeriodSuccess(String message) {
    }

    @Override
    public void onOpenPeriodFailed(String message) {
    }

    @Override
    public void onPoolSelected(PoolPayload poolPayload, int position) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Position and entity id are stored together, so the label shown here and the pool used
        // for orders stay the same.
        SharedPrefsHelper.getInstance().setPos(getActivity(), position);
        SharedPrefsHelper.getInstance().setEntityId(getActivity(), poolPayload.getId());
        // Hides the chooser and shows the picked pool's Arabic name.
        binding.regionRecycler.setVisibility(View.GONE);
        binding.region.setText(poolPayload.getNameAr());
    }
}
