/*
 * Lets SubFilterAdapter report each option toggle to the object that tracks selections.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

/**
 * A filter option checked (flag true) or unchecked in the group at groupPosition.
 */
public interface FilterListener {
    void onItemClicked(String item, boolean flag, int groupPosition);
}
