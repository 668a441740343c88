/*
 * SideMenuRecyclerAdapter reports drawer taps here, with the position and the holder of the tapped
 * row.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a drawer row, by its position in the row set shown.
 */
public interface NavigationAdapterListener {
    void onNaigationItemSelected(int position, RecyclerView.ViewHolder holder);
}
