/*
 * Hosts the owner's screens, with MyPoolsFragment added once as the root and the orders and
 * settings chips pushing their screens on top of it. Its MainActiviyListener methods work the same
 * way as the client host's, except that the drawer, "more" and login calls do nothing. Logout
 * replaces the whole task with MainActivity.
 */
package com.velleren.alhafeez.ui.activity.owner;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.ActivityOwnerMainBinding;
import com.velleren.alhafeez.ui.activity.base.BaseActivity;
import com.velleren.alhafeez.ui.activity.listeners.MainActiviyListener;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.fragments.my_pools.MyPoolsFragment;
import com.velleren.alhafeez.ui.fragments.orders.OrdersFragment;
import com.velleren.alhafeez.ui.fragments.settings.SettingsFragment;

/**
 * The owner's host, opened by an owner login: MyPoolsFragment at the root, and the period, price
 * and reservation screens it opens, the orders and the settings stacked on it. No drawer and no
 * guest actions.
 */
public class OwnerMainActivity extends BaseActivity implements MainActiviyListener {

    ActivityOwnerMainBinding binding;

    @Override
    protected void initUI() {
        binding = ActivityOwnerMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Like the client host, this adds the root only on the first creation, so a recreation
        // does not add it a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, MyPoolsFragment.newInstance())
                    .commit();
        }
        // There is no drawer here, so the menu button is hidden.
        binding.toolbar.menu.setVisibility(View.GONE);
        binding.toolbar.imgBack.setOnClickListener(v -> popBackStack());
        joinChipBar(binding.chipNavigation, R.id.home, this::onChipSelected);
    }

    /**
     * Every chip starts from the pools; orders and settings are stacked on them.
     */
    private void onChipSelected(int id) {
        // R.id.home has no branch, so selecting it adds nothing over the pools screen.
        if (id == R.id.orders) {
            replaceFragment(OrdersFragment.newInstance(), getString(R.string.reservations));
        } else if (id == R.id.settings) {
            replaceFragment(SettingsFragment.newInstance(), getString(R.string.settings));
        }
    }

    @Override
    public void replaceFragment(Fragment fragment, String title) {
        // Each pushed screen adds one back-stack entry that popBackStack or the system back button
        // removes.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
        setToolbarTitle(title);
        showBackIcon();
    }

    @Override
    public void setToolbarTitle(String title) {
        setToolbarTitle(title, binding.toolbar.toolbarBar);
    }

    /**
     * This host has no "more" chip to mark.
     */
    @Override
    public void setUIMoreSelected() {
    }

    @Override
    public void hideBackIcon() {
        binding.toolbar.imgBack.setVisibility(View.GONE);
    }

    @Override
    public void showBackIcon() {
        binding.toolbar.imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeDrawer() {
    }

    /**
     * The session is already cleared; the guest's app takes over.
     */
    @Override
    public void onUserLogout() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK finishes this activity along with the rest of the task, so no explicit finish
        // is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * An owner is always logged in here.
     */
    @Override
    public void showLoginDialog() {
    }
}
