/*
 * Reports a chosen drawer row by its position alone.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

/**
 * Drawer selection by position only.
 */
public interface NavigationListener {
    void onNavigationItemSelected(int position);
}
