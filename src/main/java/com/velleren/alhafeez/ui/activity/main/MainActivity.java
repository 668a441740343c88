/*
 * Hosts the client's screens. At launch it first sends a stored owner session on to
 * OwnerMainActivity. Otherwise it puts the side menu in the drawer and Home in the container once,
 * and every later screen, whether from the chip bar or from a fragment's replaceFragment call, is
 * pushed onto the back stack above Home. The MainActiviyListener methods let fragments drive the
 * toolbar, drawer, login prompt and logout. Back closes an open drawer before it pops a screen.
 */
package com.velleren.alhafeez.ui.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.ActivityMainBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.activity.base.BaseActivity;
import com.velleren.alhafeez.ui.activity.listeners.MainActiviyListener;
import com.velleren.alhafeez.ui.activity.login.LoginActivity;
import com.velleren.alhafeez.ui.activity.login.LoginPresenter;
import com.velleren.alhafeez.ui.activity.owner.OwnerMainActivity;
import com.velleren.alhafeez.ui.fragments.add_building.AddBuildingFragment;
import com.velleren.alhafeez.ui.fragments.home2.Home;
import com.velleren.alhafeez.ui.fragments.navigation.NavigationFragment;
import com.velleren.alhafeez.ui.fragments.notification.NotificationFragment;
import com.velleren.alhafeez.ui.fragments.offers.OffersFragment;
import com.velleren.alhafeez.ui.fragments.search.SearchFragment;

/**
 * The client's host and the launcher: the side menu (NavigationFragment) in the drawer, screens in
 * the container over Home, and the chip bar. Home is the root; every other screen, the chip bar's
 * included, is stacked on it so back returns there.
 */
public class MainActivity extends BaseActivity implements MainActiviyListener {

    /**
     * This stays null when initUI redirects an owner, because the method returns before inflating.
     */
    ActivityMainBinding binding;

    @Override
    protected void initUI() {
        // A logged-in owner is sent to the owner's host, as login does.
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        // Both the logged-in flag and the "owner" role are required; a logged-in client or a guest
        // stays here.
        if (prefs.getLoggedIn(this) && LoginPresenter.TYPE_OWNER.equals(prefs.getRole(this))) {
            startActivity(new Intent(this, OwnerMainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            // Returning here skips all setup, since this activity is already finishing.
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FragmentManager fm = getSupportFragmentManager();
        // The container is empty only on the first creation. After a recreation the fragment
        // manager restores the fragments, and adding them again would duplicate them.
        if (fm.findFragmentById(R.id.container) == null) {
            // These replaces are not added to the back stack, so Home and the side menu form the
            // root that back never removes.
            fm.beginTransaction()
                    .replace(R.id.nav_view, NavigationFragment.newInstance())
                    .replace(R.id.container, new Home())
                    .commit();
        }
        binding.toolbar.menu.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        // The header is refreshed on every open, so it matches the current session after a login
        // or logout.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                Fragment nav = getSupportFragmentManager().findFragmentById(R.id.nav_view);
                // The instanceof check skips the refresh if the drawer slot holds no
                // NavigationFragment.
                if (nav instanceof NavigationFragment) ((NavigationFragment) nav).showHeader();
            }
        });
        binding.toolbar.imgBack.setOnClickListener(v -> popBackStack());
        // The chip bar is joined with R.id.home and this activity's selection callback.
        joinChipBar(binding.chipNavigation, R.id.home, this::onChipSelected);
    }

    /**
     * R.id.home has no branch, so selecting it pushes nothing. Every other chip pushes a new
     * screen, so tapping offers twice stacks two OffersFragment entries.
     */
    private void onChipSelected(int id) {
        if (id == R.id.offers) {
            replaceFragment(OffersFragment.newInstance(), getString(R.string.offers));
        } else if (id == R.id.notifications) {
            replaceFragment(NotificationFragment.newInstance(), getString(R.string.notifications));
        } else if (id == R.id.search) {
            replaceFragment(SearchFragment.newInstance(), getString(R.string.search));
        } else if (id == R.id.more) {
            replaceFragment(AddBuildingFragment.newInstance(), getString(R.string.add));
        }
    }

    @Override
    public void replaceFragment(Fragment fragment, String title) {
        // Each call adds one back-stack entry, and one pop returns to the screen that was shown
        // before it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
        setToolbarTitle(title);
        // The back icon is shown with every pushed screen; this method never hides it again.
        showBackIcon();
    }

    @Override
    public void setToolbarTitle(String title) {
        setToolbarTitle(title, binding.toolbar.toolbarBar);
    }

    @Override
    public void setUIMoreSelected() {
        // This only selects the chip in the bar; it does not open the "more" screen.
        selectChip(R.id.more);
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
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Back to the guest's app: Home alone, and a side menu rebuilt from the cleared session.
     */
    @Override
    public void onUserLogout() {
        FragmentManager fm = getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, which leaves only the root
        // Home.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // A new NavigationFragment is built so that the menu reads the cleared session instead of
        // the one it showed before.
        fm.beginTransaction().replace(R.id.nav_view, NavigationFragment.newInstance()).commit();
    }

    @Override
    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * The same prompt as the property list's: alert_layout with its buttons as login and cancel.
     */
    @Override
    public void showLoginDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_layout);
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        Button yes = dialog.findViewById(R.id.yes);
        Button no = dialog.findViewById(R.id.no);
        yes.setText(getString(R.string.login));
        no.setText(getString(R.string.cancel));
        yes.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, LoginActivity.class));
        });
        no.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onBackPressed() {
        // An open drawer uses the first back press, and only the next one reaches the fragment
        // back stack or closes the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
