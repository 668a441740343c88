/*
 * The contract between a host activity and its fragments. Through it, a fragment can push screens,
 * drive the toolbar and back icon, close the drawer, prompt a guest to log in and react to logout.
 * Both hosts implement it, and OwnerMainActivity leaves the drawer, "more" and login calls empty.
 */
package com.velleren.alhafeez.ui.activity.listeners;

import androidx.fragment.app.Fragment;

/**
 * What a fragment may ask of the activity that hosts it (BaseFragment casts its context to this).
 */
public interface MainActiviyListener {

    /**
     * Shows the fragment in the host's content area on top of the current one, so back returns to
     * it, and sets the toolbar title.
     */
    void replaceFragment(Fragment fragment, String title);

    /**
     * This only changes the toolbar text and leaves the fragment stack as it is.
     */
    void setToolbarTitle(String title);

    /**
     * Marks the chip bar's "more" item for screens opened from the side menu, without opening it.
     */
    void setUIMoreSelected();

    /**
     * Fragments call this when the back icon should not show; it does not touch the back stack.
     */
    void hideBackIcon();

    void showBackIcon();

    /**
     * A host without a drawer implements this as a no-op.
     */
    void closeDrawer();

    /**
     * Called after the stored session has been cleared.
     */
    void onUserLogout();

    /**
     * This removes the screen most recently stacked by replaceFragment.
     */
    void popBackStack();

    /**
     * Asks a guest to log in before an action that needs an account.
     */
    void showLoginDialog();
}
